/*
 * Draws one status line on the 2D view and turns typed keys into simulation commands. init
 * registers a key listener that toggles pause and halves or doubles the speed value. paint reads
 * time, speed and pause state from the same Simulation on every repaint. Instances come from
 * create, since the constructor is package-private.
 */
package tacv.vis;

import cz.ixroza.alite.simulation.Simulation;
import cz.ixroza.alite.vis.Vis;
import cz.ixroza.alite.vis.layer.VisLayer;
import cz.ixroza.alite.vis.layer.common.CommonLayer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Shows the simulation time and speed; keys pause and resume the simulation and change its
 * speed.
 */
public class SimulationControlLayer extends CommonLayer {

	private final Simulation simulation;

	SimulationControlLayer(Simulation simulation) {
		this.simulation = simulation;
	}

	@Override
	public void init(Vis vis) {
		super.init(vis);
		vis.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				// The speed is wall-clock time per simulated time, so halving it runs twice as fast.
				switch (e.getKeyChar()) {
				case 'p':
					simulation.setPaused(!simulation.isPaused());
					break;
				case '+':
					// Speed is a divisor. From 1.0, '+' gives 0.5, which paint shows as 2.00x, and
					// '-' gives 2.0, shown as 0.50x.
					simulation.setSimulationSpeed(simulation.getSimulationSpeed() / 2);
					break;
				case '-':
					simulation.setSimulationSpeed(simulation.getSimulationSpeed() * 2);
					break;
				}
			}
		});
	}

	@Override
	public void paint(Graphics2D canvas) {
		canvas.setColor(Color.WHITE);
		// Current time is in milliseconds, so 12345 prints as 12.3 s.
		canvas.drawString(String.format("Time: %.1f s, speed: %.2fx real time%s", simulation.getCurrentTime() / 1000.0,
				1 / simulation.getSimulationSpeed(), simulation.isPaused() ? " (paused)" : ""), 10, 36);
	}

	@Override
	public String getLayerDescription() {
		return buildLayersDescription("[Simulation] Shows the simulation time and speed: [p] pauses/resumes, [+] faster, [-] slower.");
	}

	public static VisLayer create(Simulation simulation) {
		return new SimulationControlLayer(simulation);
	}
}
