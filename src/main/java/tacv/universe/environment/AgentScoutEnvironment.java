/*
 * Event-based environment that owns the urban map, world info with Bullet physics and the car
 * storage for one universe. Agents reach it only through the inner handler, which builds sensors
 * and actions by reflection, gives out communicators on the universe's simulation and exposes map,
 * terrain, collision zone and altitude. The universe's simulation must already be set when this is
 * built, because the superclass and each communicator take it from there.
 */
package tacv.universe.environment;

import cz.ixroza.alite.common.entity.Entity;
import cz.ixroza.alite.communication.DefaultCommunicator;
import cz.ixroza.alite.communication.channel.CommunicationChannelException;
import cz.ixroza.alite.communication.directory.DirectoryFacilitator;
import cz.ixroza.alite.communication.eventbased.EventBasedCommunicationChannel;
import cz.ixroza.alite.environment.Action;
import cz.ixroza.alite.environment.Sensor;
import cz.ixroza.alite.environment.eventbased.EventBasedEnvironment;

import java.io.File;

import tacv.universe.AgentScoutUniverse;
import tacv.universe.environment.storage.CarStorage;
import tacv.universe.map.UrbanMap;
import tacv.universe.world.CollisionZone;
import tacv.universe.world.Terrain;
import tacv.universe.world.WorldInfo;

public class AgentScoutEnvironment extends EventBasedEnvironment {

    public final static double ANGLE_TOLERANCE = 0.01;
    public final static double DISTANCE_TOLERANCE = 0.01;

    private AgentScoutUniverse universe;
    private AgentScoutEnvironmentHandler handler;
    private CarStorage carStorage;
    private UrbanMap map;
    private WorldInfo worldInfo;

    public AgentScoutEnvironment(AgentScoutUniverse universe, File mapXML) {
        // Reads the simulation from the universe, so setSimulation must come before this
        // constructor.
        super(universe.getSimulation());

        // The map is built while universe, handler and carStorage are still unassigned.
        map = new UrbanMap(this, mapXML);

        worldInfo = new WorldInfo();

        this.universe = universe;
        handler = new AgentScoutEnvironmentHandler();
        carStorage = new CarStorage();

        // Bullet physics is initialised last, after all fields are set.
        worldInfo.initBulletPhysics();
    }

    public UrbanMap getMap() {
        return map;
    }

    @Override
    public AgentScoutEnvironmentHandler handler() {
        return handler;
    }

    public CarStorage getCarStorage() {
        return carStorage;
    }

    public WorldInfo getWorldInfo() {
        return worldInfo;
    }

    /**
     * Inner class bound to its enclosing environment, so it can reach map, worldInfo and universe
     * directly.
     */
    public class AgentScoutEnvironmentHandler extends EventBasedEnvironment.EventBasedHandler {
        public AgentScoutEnvironmentHandler() {
            super(AgentScoutEnvironment.this);
        }

        public <C extends Action> C addAction(Class<C> clazz, Entity entity) {
            // The class passed in is expected to have a constructor taking (AgentScoutEnvironment,
            // Entity); sensors are built the same way.
            return instantiateEnvironmentClass(clazz, entity, new Class<?>[] {AgentScoutEnvironment.class, Entity.class});
        }

        public <C extends Sensor> C addSensor(Class<C> clazz, Entity entity) {
            return instantiateEnvironmentClass(clazz, entity, new Class<?>[] {AgentScoutEnvironment.class, Entity.class});
        }

        public DefaultCommunicator addDefaultCommunicator(Entity entity) {
            DefaultCommunicator communicator = new DefaultCommunicator(entity.getName());
            // If the channel cannot be added the error is only printed and the communicator is
            // returned without that channel.
            try {
                communicator.addChannel(new EventBasedCommunicationChannel(communicator, universe.getSimulation()));
            } catch (CommunicationChannelException e) {
                e.printStackTrace();
            }
            return communicator;
        }

        public DirectoryFacilitator getDirectoryFacilitator() {
            return universe.getDirectoryFacilitator();
        }

        public UrbanMap getMap() {
            return map;
        }

        public Terrain getTerrain() {
            return worldInfo.getTerrain();
        }

        public CollisionZone getCollisionZone() {
            return worldInfo.getCollisionZone();
        }

        public float getAltitude(float x, float y) {
            return worldInfo.getAltitude(x,y);
        }

    }
}
