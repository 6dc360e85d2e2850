package tacv;

import com.jme3.math.Vector2f;

import cz.ixroza.alite.creator.Creator;
import cz.ixroza.alite.simulation.Simulation;
import cz.ixroza.alite.vis.VisManager;
import cz.ixroza.alite.vis.layer.common.ColorLayer;
import cz.ixroza.alite.vis.layer.common.FpsLayer;
import cz.ixroza.alite.vis.layer.common.HelpLayer;
import cz.ixroza.alite.vis.layer.common.LogoLayer;
import cz.ixroza.alite.vis.layer.common.VisInfoLayer;
import cz.ixroza.alite.vis3d.Vis3dManager;
import cz.ixroza.alite.vis3d.layer.Logo3DLayer;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.Random;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

import tacv.universe.AgentScoutUniverse;
import tacv.universe.entity.car.AbstractCarAgent;
import tacv.universe.environment.AgentScoutEnvironment;
import tacv.util.Point;
import tacv.vis.BubbleLayer;
import tacv.vis.BuildingLayer;
import tacv.vis.CarLayer;
import tacv.vis.GraphLayer;
import tacv.vis.SimulationControlLayer;
import tacv.vis.ZoneLayer;
import tacv.vis3d.layer.AS2Setting3DLayer;
import tacv.vis3d.layer.Car3DLayer;
import tacv.vis3d.layer.Skybox3DLayer;
import tacv.vis3d.layer.Village3DLayer;

/**
 * This class provides JME visualisation. Override the getCarAgent() method to
 * supply the car agent of the scenario.
 * 
 */
public abstract class AbstractPahCarCreator implements Creator {

	private static final Logger LOGGER = Logger.getLogger(AbstractPahCarCreator.class);

	private static String overrideLogFileName = null;

	protected AgentScoutUniverse universe;

	protected final String villageMapXMLFile = "resources/map/village.xml";

	public void init(String[] commandLineArguments) {

		// possible log file name override
		if (commandLineArguments.length > 1) {
			// Only the second argument is used as the log file name; with fewer than two arguments
			// the properties file decides.
			overrideLogFileName = commandLineArguments[1];
		}

		// setup log
		Properties prop = new Properties();
		// If loading fails, the error is printed and log4j is configured with whatever properties
		// were loaded.
		try (FileInputStream in = new FileInputStream("resources" + File.separator + "log4j" + File.separator + "log4j.properties")) {
			prop.load(in);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// override log file name?
		if (overrideLogFileName != null) {
			// Overrides the file of the appender named R.
			prop.setProperty("log4j.appender.R.File", overrideLogFileName);
		}
		PropertyConfigurator.configure(prop);
	}

	@Override
	public void create() {

		// Order matters: environment needs the universe, 2D layers read the environment, entities
		// need the environment, and the 3D view starts last.
		LOGGER.info(">>> UNIVERSE CREATION");

		// 0. Create universe
		universe = new AgentScoutUniverse();

		// 1. Create simulation
		createSimulation();

		// 2. Create environment
		createEnvironment();

		// 3. Create visualization
		createVisualization();

		// 4. Create entities
		createEntities();

		// 5. Create overlay visualization
		createOverlayVisualization();

		// 6. Create 3D visualization
		create3DVisualization();

		// Universe is now ready to be started
		LOGGER.info(">>> UNIVERSE START");

		// Runs only after every layer and agent is registered.
		universe.start();

	}

	protected void createSimulation() {
		LOGGER.info(">>> SIMULATION CREATION");
		Simulation simulation = new Simulation();
		simulation.setPrintouts(10000);
		simulation.setSimulationSpeed(0.2);
		universe.setSimulation(simulation);
	}

	protected void createEnvironment() {
		LOGGER.info(">>> ENVIRONMENT CREATION");
		AgentScoutEnvironment environment = new AgentScoutEnvironment(universe, new File(villageMapXMLFile));
		// A fixed seed of 0 makes the environment's random sequence repeat on every run.
		environment.setRandom(new Random(0));
		universe.setEnvironment(environment);
	}

	protected void createVisualization() {
		LOGGER.info(">>> VISUALIZATION CREATION");

		// VISUALIZATION INITIALIZATION
		VisManager.setInitParam("AgentScout Operator", 1024, 768);
		// Must run before any 2D layer is registered below.
		VisManager.init();

		// set background of the visualisation
		VisManager.registerLayer(ColorLayer.create(Color.GRAY));

		// ADD CUSTOM LAYERS

		// graph visualization
		VisManager.registerLayer(GraphLayer.create(universe.getEnvironment().getMap().getStreetGraph(), Color.BLACK,
				Color.BLUE, 1, 5));

		// buildings
		VisManager.registerLayer(BuildingLayer.create(universe.getEnvironment().getMap(), new Color(191, 162, 136), 1));

		// the collision zone
		VisManager.registerLayer(ZoneLayer.create(universe.getEnvironment().getWorldInfo().getCollisionZone()));

		// cars
		VisManager.registerLayer(CarLayer.create(universe.getEnvironment().getCarStorage()));

		// THINK BUBBLES
		VisManager.registerLayer(BubbleLayer.create());

	}

	protected void createEntities() {
		LOGGER.info(">>> ENTITIES CREATION");

		// place the car at a random street graph node, slightly above the terrain
		Point randomMapPoint = ((Point) universe.getEnvironment().getMap().getStreetGraph().getRandomNode().clone());
		double height = universe.getEnvironment().getWorldInfo().getAltitude((float) randomMapPoint.x, (float) randomMapPoint.y);
		// Two units above the terrain, the same offset ClickMovingCarAgent uses for its targets.
		randomMapPoint.z = height + 2;
		System.out.println(randomMapPoint);

		// Subclasses provide the agent; it is added at the computed start point.
		universe.addCarAgent(getCarAgent(), randomMapPoint);
	}

	abstract public AbstractCarAgent getCarAgent();

	protected void createOverlayVisualization() {
		LOGGER.info(">>> OVERLAY VISUALIZATION CREATION");

		VisManager.registerLayer(SimulationControlLayer.create(universe.getSimulation()));

		// display custom FPS label
		VisManager.registerLayer(FpsLayer.create());

		// display default library labels
		VisManager.registerLayer(VisInfoLayer.create());

		// display a logo on top of the vis
		VisManager.registerLayer(LogoLayer.create(new File("resources/img/atg_blue.png")));

		// on screen custom help text
		VisManager.registerLayer(HelpLayer.create());

	}

	protected void create3DVisualization() {

		// Uses the same 1024x768 size as the 2D window.
		Vis3dManager.setInitParam("AgentScout2 World", 1024, 768);

		// general settings
		Vis3dManager.registerSettingLayer(AS2Setting3DLayer.create());

		// logo
		Vis3dManager.registerLayer(Logo3DLayer.create("img/atg_blue.png", new Vector2f(128, 64), new Vector2f(20, 0)));

		// skybox
		Vis3dManager.registerLayer(Skybox3DLayer.create());

		// village layer
		Vis3dManager.registerLayer(Village3DLayer.create());

		// cars layer
		Vis3dManager.registerLayer(Car3DLayer.create(universe.getEnvironment().getCarStorage(), universe.getEnvironment()
				.getWorldInfo().getTerrain()));

		// starts the 3D visualization
		Vis3dManager.startVis();

	}
}
