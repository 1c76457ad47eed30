package jalriza.utils;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Button;

public class Buttons extends Button {
	public Buttons(String content) {
		super(content);
	}
	
	public void onClick(Runnable action) {
		// Replaces any earlier handler; action runs on the JavaFX thread at each click.
		this.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                action.run();
            }
        });
	}
}
