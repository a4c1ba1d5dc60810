/*
 * Opens an information, a warning and an error box through the desktop MessageDialog; nothing is
 * asserted, so the test passes whenever no call throws.
 */
package de.elnolin.formentrainer.helper.test;

import de.elnolin.formentrainer.helper.MessageDialog;
import de.elnolin.formentrainer.helper.RAPSettings;

import org.eclipse.swt.widgets.Display;
import org.junit.Test;

public class TestMessageDialog {

	public static void main(String[] args) {
		// The Display exists before the test object is built, since its field initializer creates
		// a DefaultMessageOpener whose Shell uses Display.getCurrent().
		new Display();
		new TestMessageDialog().testAll();
	}
	
	@Test
	public void testAll(){
		testInformation();
		testWarning();
		testError();
		
	}
	
	MessageDialog toTest = new RAPSettings().messageDialog; 

	public void testInformation() {
		toTest.openInformation("Test-Titel", "Test-Nachricht");
	}

	public void testWarning() {
		toTest.openWarning("Test-Titel", "Test-Nachricht");
	}

	public void testError() {
		toTest.openError("Test-Titel", "Test-Nachricht");

	}

}
