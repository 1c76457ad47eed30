/*
 * Builds a Scen holding one button on a set background and shows it in a Window. It then swaps in
 * a web page and sets the Scen again, checking that the button comes back under the scene root.
 */
package jalriza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import javafx.scene.Parent;
import javafx.scene.layout.Region;
import javafx.scene.paint.Color;

import jalriza.utils.Buttons;

import org.junit.Test;

public class ScenTest {

	@Test
	public void showsButtonsOnAliceBlueAndCanBeSetAgain() throws Exception {
		Scen s = new Scen();
		Buttons b = new Buttons("Go");
		s.add(b);
		s.setBackground();
		Window w = new Window();
		w.setScene(s);
		Fx.run(() -> {
			Parent root = w.stage.getScene().getRoot();
			assertSame(b.getParent(), root);
			assertEquals(Color.ALICEBLUE, ((Region) root).getBackground().getFills().get(0).getFill());
			w.displayWeb(Fx.page("Away"));
		});
		// The page replaced the root, so the button is no longer its child; setting s again must
		// put it back.
		Fx.run(() -> {
			assertNotSame(b.getParent(), w.stage.getScene().getRoot());
			w.setScene(s);
		});
		Fx.run(() -> assertSame(b.getParent(), w.stage.getScene().getRoot()));
	}

}
