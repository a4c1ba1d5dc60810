/*
 * Carries the settings for one of two run modes: the three-argument constructor turns RAP mode on
 * with the given parent, opener and handler, while the no-argument one turns it off, leaves parent
 * null, and uses a DefaultMessageOpener and a handler that does nothing.
 */
package de.elnolin.formentrainer.helper;

import org.eclipse.swt.widgets.Composite;

public class RAPSettings {
	public final boolean rapMode;
	public final Composite parent;
	public final MessageDialog messageDialog;
	public final PushApplicationStateHandler pushApplicationState;

	public RAPSettings(Composite parent, MessageOpener messageOpener, PushApplicationStateHandler pushApplicationState) {
		rapMode = true;
		this.parent = parent;
		// The dialog gets the same rapMode, so its openConfirm throws in RAP mode.
		messageDialog = new MessageDialog(messageOpener, this.rapMode);
		this.pushApplicationState = pushApplicationState;
	}

	public RAPSettings() {
		rapMode = false;
		parent = null;
		messageDialog = new MessageDialog(new DefaultMessageOpener(), this.rapMode);
		pushApplicationState = new PushApplicationStateHandler() {

			@Override
			public void accept(String basis, String title, Runnable toDoWhenHistoryBack) {
				// Blank	
			}

		};
	}
}
