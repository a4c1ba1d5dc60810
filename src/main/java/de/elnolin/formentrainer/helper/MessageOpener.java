package de.elnolin.formentrainer.helper;

/**
 * Opens a message box. style is an SWT bit mask, such as an icon combined with button flags.
 */
public interface MessageOpener {
	/**
	 * @return Integer (val > 0) containing one of: {@link SWT.OK}, {@link SWT.CANCEL}, {@link SWT.YES}, {@link SWT.NO},<br />
	 * {@link SWT.ABORT}, {@link SWT.RETRY}, {@link SWT.IGNORE}
	 */
	public int open(String title, String message, int style);
}
