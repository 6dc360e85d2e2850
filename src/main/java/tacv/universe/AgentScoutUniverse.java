/*
 * Holds one simulation run together: the entity registry, the directory facilitator, the
 * simulation and the environment. Calls must come in order: setSimulation before building
 * AgentScoutEnvironment, whose constructor reads getSimulation(), then setEnvironment before
 * getRandom or addCarAgent, which dereference the environment. start() hands control to the
 * simulation loop. Each added agent gets a physics car of the same name in the environment's
 * CarStorage.
 */
package tacv.universe;

import cz.ixroza.alite.common.entity.Entity;
import cz.ixroza.alite.communication.directory.DirectoryFacilitator;
import cz.ixroza.alite.simulation.Simulation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import tacv.universe.entity.car.AbstractCarAgent;
import tacv.universe.entity.embodiment.AutomaticRegularCar;
import tacv.universe.environment.AgentScoutEnvironment;
import tacv.util.Point;

public class AgentScoutUniverse {
    
    /**
     * Keyed by entity name, in insertion order; a second agent with the same name replaces the
     * first here.
     */
    private Map<String, Entity> entities;

    private DirectoryFacilitator directoryFacilitator;
    private Simulation simulation;
    private AgentScoutEnvironment environment;

    public AgentScoutUniverse() {
        entities = new LinkedHashMap<>();
        directoryFacilitator = new DirectoryFacilitator();
    }

    public DirectoryFacilitator getDirectoryFacilitator() {
        return directoryFacilitator;
    }

    public Simulation getSimulation() {
        return simulation;
    }

    public void setSimulation(Simulation simulation) {
        this.simulation = simulation;
    }

    public void setEnvironment(AgentScoutEnvironment environment) {
        this.environment = environment;
    }

    public AgentScoutEnvironment getEnvironment() {
        return environment;
    }

    public Random getRandom() {
        return environment.getRandom();
    }

    /**
     * Registers the agent and creates its physical car at the given project-frame position, joined
     * to the agent only by name.
     */
    public void addCarAgent(AbstractCarAgent carAgent, Point position) {
        entities.put(carAgent.getName(), carAgent);
        addCarToStorage(carAgent.getName(), position);
    }

    // TODO: create car of the agent's type if we implement different types
    private void addCarToStorage(String name, Point position) {
        environment.getCarStorage().addCar(new AutomaticRegularCar(name, position));
    }

    /**
     * Blocks in the simulation's run loop; setSimulation must have been called first.
     */
    public void start() {
        simulation.run();
    }
}
