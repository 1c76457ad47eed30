/*
 * Checks that onClick replaces the handler rather than adding one: after the second onClick,
 * firing runs only the new handler and the first count stays at 2.
 */
package jalriza.utils;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import jalriza.Fx;

import org.junit.Test;

public class ButtonsTest {

	@Test
	public void eachClickRunsLatestHandler() throws Exception {
		AtomicInteger first = new AtomicInteger(), second = new AtomicInteger();
		Fx.run(() -> {
			Buttons b = new Buttons("Go");
			b.onClick(first::incrementAndGet);
			b.fire();
			b.fire();
			assertEquals(2, first.get());
			b.onClick(second::incrementAndGet);
			b.fire();
			assertEquals(2, first.get());
			assertEquals(1, second.get());
		});
	}

}
