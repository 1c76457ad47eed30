package jalriza;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.embed.swing.SwingFXUtils;
import javafx.scene.Scene;
import javafx.scene.SceneAntialiasing;
import javafx.scene.image.Image;
import javafx.scene.image.WritableImage;
import javafx.scene.layout.StackPane;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Stage;

import javax.imageio.ImageIO;

/**
 * Window<br>
 * Provides methods to create and manage a window
 */
public class Window {
	
	/**
	 * The height of the window, in pixels
	 */
	public double height = 640;
	
	/**
	 * The width of the window, in pixels
	 */
	public double width = 720;
	
	/**
	 * An intance of Stage representing this window
	 */
	public Stage stage;

	/**
	 * setTitle<br>
	 * Set the window's title
	 * @param title: String representing the new title
	 */
	public void setTitle(String title) {
		runOnFx(new Runnable()
		{
		    @Override
		    public void run()
		    {
		    	stage.setTitle(title);
		    }
		});
	}
	
	/**
	 * Window<br>
	 * Inititates the window
	 */
	public Window() {
		new JFXPanel();
		// Built at once on the JavaFX thread, else later on it, ahead of what the other methods queue.
		runOnFx(new Runnable() {
		    @Override
		    public void run() {
		    	stage = new Stage();
				stage.setTitle("Jalriza");
				// Loaded relative to the jalriza package, so icon.png must sit beside these
				// classes.
				stage.getIcons().add(new Image(this.getClass().getResource("icon.png").toString()));
				stage.setScene(new Scene(new StackPane(), width, height));
				stage.show();
		    }
		});
	}
	
	/**
	 * runOnFx<br>
	 * Runs code at once on the JavaFX thread, or later on it from any other thread
	 * @param code: The code to run
	 */
	private void runOnFx(Runnable code) {
		if (Platform.isFxApplicationThread()) {
			code.run();
		} else {
			Platform.runLater(code);
		}
	}
	
	/**
	 * displayWeb<br>
	 * Displays a web page in the window
	 * @param url: The url to the web page
	 */
	public void displayWeb(String url) {
		Platform.runLater(new Runnable()
		{
		    @Override
		    public void run()
		    {
		    	WebView wv = new WebView();
				WebEngine engine = wv.getEngine();
				// Built at the size last given to setSize, 720 by 640 by default.
				stage.setScene(new Scene(wv, width, height, true, SceneAntialiasing.BALANCED));
				engine.load(url);
		    }
		});
	}
	
	/**
	 * setSize<br>
	 * Set the size of the window
	 * @param width: The width of the window, in pixels
	 * @param height: The height of the window, in pixels
	 */
	public void setSize(double width, double height) {
		// Stored first so that later scenes from displayWeb are built at this size.
		this.height = height;
		this.width = width;
		runOnFx(new Runnable()
		{
		    @Override
		    public void run()
		    {
		    	stage.setWidth(width);
		    	stage.setHeight(height);
		    }
		});
	}
	
	/**
	 * setScene<br>
	 * Sets the window's scene
	 * @param scene: An instance of the Scen class representing the scene to apply
	 */
	public void setScene(Scen scene) {
		// Reapplies the stored size, since the scene from Scen is always 720 by 640.
		setSize(width, height);
		Platform.runLater(new Runnable()
		{
		    @Override
		    public void run()
		    {
		    	stage.setScene(scene.getScene());
		    }
		});
	}
	
	/**
	 * setIcon<br>
	 * Sets the window's icon
	 * @param path: The path to an icon file
	 * @throws IOException: If the file cannot be read
	 */
	public void setIcon(String path) throws IOException {
		BufferedImage img = ImageIO.read(new File(path));
		if (img == null) {
			throw new IOException("No image reader for " + path);
		}
		WritableImage image = SwingFXUtils.toFXImage(img, null);
		// Replaces the icon list, so the window carries this icon alone.
		runOnFx(new Runnable()
		{
		    @Override
		    public void run()
		    {
		    	stage.getIcons().setAll(image);
		    }
		});
	}
	
	/**
	 * display<br>
	 * Shows the window
	 */
	public void display() {
		runOnFx(new Runnable()
		{
		    @Override
		    public void run()
		    {
		    	stage.show();
		    }
		});
	}
	
	/**
	 * hide<br>
	 * Hides the window
	 */
	public void hide() {
		runOnFx(new Runnable()
		{
		    @Override
		    public void run()
		    {
		    	stage.hide();
		    }
		});
	}
	
}
