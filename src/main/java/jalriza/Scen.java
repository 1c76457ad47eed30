package jalriza;

import javafx.embed.swing.JFXPanel;
import javafx.scene.Scene;
import javafx.scene.SceneAntialiasing;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;

import jalriza.utils.Buttons;

/**
 * Scen<br>
 * Defines a class representing a scene to apply to a window
 */
public class Scen {
	
	/**
	 * The root pane
	 */
	private StackPane pane;
	
	public Scen() {
		pane = new StackPane();
		// Creating a JFXPanel starts the JavaFX toolkit, which the Scene built in getScene needs.
		new JFXPanel();
	}

	/**
	 * add<br>
	 * Adds a button to the pane
	 * @param b: An instance of the Buttons class
	 */
	public void add(Buttons b) {
		pane.getChildren().add(b);
	}

	/**
	 * setBackground<br>
	 * Sets the background of the pane
	 */
	public void setBackground() {
		pane.setBackground(new Background(new BackgroundFill(Color.ALICEBLUE, null, null)));
	}
	
	/**
	 * getScene<br>
	 * Returns the Scene built on the pane, building it on the first call
	 * @return An instance of the Scene class defining this scene
	 */
	public Scene getScene() {
		// The pane can root only one Scene, so the one already built on it is handed back;
		// a new one is always 720 by 640.
		Scene s = pane.getScene();
		return s != null ? s : new Scene(pane, 720, 640, true, SceneAntialiasing.BALANCED);
	}
	
}
