package jalriza;

import java.io.IOException;
import java.io.UncheckedIOException;

import javafx.application.Platform;

import jalriza.utils.Buttons;

/**
 * Example<br>
 * Opens a window with a button that shows a web page
 * Arguments: the path to an icon file, then the url to a web page
 */
public class Example {

	public static void main(String[] args) {
		Window window = new Window();
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				window.setTitle("Jalriza example");
				window.setSize(800, 600);
				try {
					window.setIcon(args[0]);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
				Scen scen = new Scen();
				scen.setBackground();
				Buttons button = new Buttons("Show page");
				button.onClick(new Runnable() {
					@Override
					public void run() {
						window.displayWeb(args[1]);
					}
				});
				scen.add(button);
				window.setScene(scen);
			}
		});
	}

}
