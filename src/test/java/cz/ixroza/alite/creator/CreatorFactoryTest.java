/*
 * Tests CreatorFactory.createCreator. The first argument names the creator class, and the second
 * must become the file of the root logger's appender named R. A class that does not implement
 * Creator must be refused with an IllegalArgumentException carrying the exact message below.
 */
package cz.ixroza.alite.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.junit.Test;

import pah.PahCarCreator;

public class CreatorFactoryTest {

	@Test
	public void createsAndInitialisesTheNamedCreatorWhoseSecondArgumentIsTheLogFile() {
		String log = new File(System.getProperty("java.io.tmpdir"), "creator-test.log").getPath();
		Creator creator = CreatorFactory.createCreator(new String[] { PahCarCreator.class.getName(), log });
		assertTrue(creator instanceof PahCarCreator);
		assertEquals(log, ((FileAppender) Logger.getRootLogger().getAppender("R")).getFile());
	}

	@Test
	public void refusesAClassThatIsNotACreator() {
		try {
			CreatorFactory.createCreator(new String[] { String.class.getName() });
		} catch (IllegalArgumentException e) {
			assertEquals("java.lang.String is not a creator: it does not implement " + Creator.class.getName(), e.getMessage());
			return;
		}
		// Reached only if no exception was thrown; any other exception type propagates and fails
		// the test as well.
		throw new AssertionError("no exception");
	}
}
