/*
 * Turns information, warning, error and confirm requests into one call on the held MessageOpener,
 * each with its SWT icon style; only confirm reads the value the opener returns.
 */
package de.elnolin.formentrainer.helper;

import org.eclipse.swt.SWT;

public class MessageDialog {
	final MessageOpener messageOpener;
	final boolean rapMode;

	public MessageDialog(MessageOpener messageOpener, boolean rapMode) {
		this.messageOpener = messageOpener;
		this.rapMode = rapMode;
	}

	public void openInformation(String title, String message) {
		messageOpener.open(title, message, SWT.ICON_INFORMATION);
	}

	public void openWarning(String title, String message) {
		messageOpener.open(title, message, SWT.ICON_WARNING);
	}

	public void openError(String title, String message) {
		messageOpener.open(title, message, SWT.ICON_ERROR);

	}

	public boolean openConfirm(String title, String message) {
		if (!rapMode) {
			// The box gets OK and Cancel buttons; the result is true only when the opener returns
			// SWT.OK, so CANCEL or any other value gives false.
			if (messageOpener.open(title, message, SWT.ICON_QUESTION | SWT.OK | SWT.CANCEL) == SWT.OK) {
				return true;
			}
			return false;
		} else {
			// In RAP mode confirm is refused with an Error, which a catch on Exception does not
			// stop.
			throw new IllegalAccessError("Confirm isn't supported yet!");
		}
	}

	/**
	 * @return the messageOpener
	 */
	public MessageOpener getMessageOpener() {
		return this.messageOpener;
	}

}
