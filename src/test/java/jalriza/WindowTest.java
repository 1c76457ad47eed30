/*
 * Tests Window through its JavaFX stage: its defaults, title, size, icon, hiding and web display.
 * Most tests build the Window on the main thread and inspect it inside Fx.run, which runs after
 * work queued earlier.
 */
package jalriza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javafx.scene.web.WebView;

import javax.imageio.ImageIO;

import org.junit.Test;

public class WindowTest {

	@Test
	public void opensTitledWindowWithBundledIcon() throws Exception {
		Window w = new Window();
		Fx.run(() -> {
			// A fresh Window shows at 720 by 640, titled Jalriza, with one icon 32 pixels wide.
			assertEquals("Jalriza", w.stage.getTitle());
			assertEquals(1, w.stage.getIcons().size());
			assertEquals(32, w.stage.getIcons().get(0).getWidth(), 0);
			assertEquals(720, w.stage.getWidth(), 0);
			assertEquals(640, w.stage.getHeight(), 0);
			assertTrue(w.stage.isShowing());
		});
	}

	@Test
	public void windowMadeOnFxThreadTakesTitleAtOnce() throws Exception {
		// Built on the JavaFX thread itself, the window must report its new title at once, without
		// a later Fx.run.
		Fx.run(() -> {
			Window w = new Window();
			w.setTitle("Second");
			assertEquals("Second", w.stage.getTitle());
			assertTrue(w.stage.isShowing());
		});
	}

	@Test
	public void setSizeResizesWindowAndLaterPages() throws Exception {
		Window w = new Window();
		w.setSize(400, 300);
		Fx.run(() -> {
			assertEquals(400, w.stage.getWidth(), 0);
			assertEquals(300, w.stage.getHeight(), 0);
			w.displayWeb(Fx.page("Sized"));
		});
		// A separate block lets anything displayWeb queued run first; the page's scene must keep
		// the 400 by 300 set earlier.
		Fx.run(() -> {
			assertEquals(400, w.stage.getScene().getWidth(), 0);
			assertEquals(300, w.stage.getScene().getHeight(), 0);
		});
	}

	@Test
	public void setIconReplacesIconAndMissingFileThrows() throws Exception {
		String big = icon(48), small = icon(24);
		Window w = new Window();
		w.setIcon(big);
		Fx.run(() -> {
			assertEquals(1, w.stage.getIcons().size());
			assertEquals(48, w.stage.getIcons().get(0).getWidth(), 0);
			w.setIcon(small);
			assertEquals(1, w.stage.getIcons().size());
			assertEquals(24, w.stage.getIcons().get(0).getWidth(), 0);
			// A missing file must throw IOException and leave the 24-pixel icon in place.
			assertThrows(IOException.class, () -> w.setIcon(small + ".missing"));
			assertEquals(24, w.stage.getIcons().get(0).getWidth(), 0);
		});
	}

	@Test
	public void hideThenDisplay() throws Exception {
		// JavaFX ends when its last window is hidden, so another stays showing.
		new Window();
		Window w = new Window();
		w.setTitle("Hidden");
		w.hide();
		Fx.run(() -> {
			assertEquals("Hidden", w.stage.getTitle());
			assertFalse(w.stage.isShowing());
		});
		w.display();
		Fx.run(() -> assertTrue(w.stage.isShowing()));
	}

	@Test
	public void displayWebShowsPage() throws Exception {
		Window w = new Window();
		Fx.run(() -> w.displayWeb(Fx.page("Jalriza page")));
		// Web pages load asynchronously, so this polls every 100 ms for up to a minute until the
		// root is a WebView reporting the page title.
		Fx.waitFor(() -> w.stage.getScene().getRoot() instanceof WebView
				&& "Jalriza page".equals(((WebView) w.stage.getScene().getRoot()).getEngine().getTitle()));
	}

	/**
	 * Writes a blank transparent square PNG of the given side to a temp file removed on exit, and
	 * returns its path.
	 */
	private static String icon(int size) throws IOException {
		File f = File.createTempFile("icon", ".png");
		f.deleteOnExit();
		ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB), "png", f);
		return f.getPath();
	}

}
