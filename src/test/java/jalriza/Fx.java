package jalriza;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;

/**
 * Fx<br>
 * Runs test code on the JavaFX thread and waits for it
 */
public class Fx {

	/**
	 * Code to run on the JavaFX thread
	 */
	public interface Job {
		void run() throws Exception;
	}

	/**
	 * run<br>
	 * Runs the job on the JavaFX thread, after all that was handed to it before, and waits for it
	 * @param job: The code to run
	 * @throws Exception: What the job threw
	 */
	public static void run(Job job) throws Exception {
		new JFXPanel();
		CompletableFuture<Void> done = new CompletableFuture<>();
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				try {
					job.run();
					done.complete(null);
				} catch (Throwable t) {
					done.completeExceptionally(t);
				}
			}
		});
		try {
			// Generous: the first start of JavaFX on a new machine is slow.
			done.get(60, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			if (e.getCause() instanceof Error) {
				throw (Error) e.getCause();
			}
			throw (Exception) e.getCause();
		}
	}

	/**
	 * waitFor<br>
	 * Checks the condition on the JavaFX thread until it holds
	 * @param condition: The condition to wait for
	 * @throws Exception: If it does not hold within a minute
	 */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		boolean[] holds = new boolean[1];
		for (int i = 0; i < 600 && !holds[0]; i++) {
			Thread.sleep(100);
			run(() -> holds[0] = condition.call());
		}
		if (!holds[0]) {
			throw new AssertionError("condition not met within a minute");
		}
	}

	/**
	 * page<br>
	 * Writes a small web page with the given title
	 * @param title: The page's title
	 * @return The page's file: URL
	 */
	public static String page(String title) throws Exception {
		File f = File.createTempFile("page", ".html");
		f.deleteOnExit();
		Files.writeString(f.toPath(), "<title>" + title + "</title>");
		return f.toURI().toString();
	}

}
