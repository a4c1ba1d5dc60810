package de.elnolin.formentrainer.helper;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

public class DefaultMessageOpener implements MessageOpener {
	/**
	 * Display.getCurrent() is read when the object is built, so construct this opener on a thread
	 * that owns a Display.
	 */
	Shell shell = new Shell(Display.getCurrent());
	private class MessageBoxHolder{
		public MessageBox box;
	}
	@Override
	public int open(String title, String message, int style) {
		// The holder carries the box out of the Runnable, which cannot assign a local variable
		// itself.
		MessageBoxHolder box = new MessageBoxHolder();
		// syncExec blocks until run() has finished, so box.box is set before the next line uses
		// it.
		shell.getDisplay().syncExec(new Runnable(){

			@Override
			public void run() {
				box.box = new MessageBox(shell, style);
			}
			
		});
		box.box.setMessage(message);
		box.box.setText(title);
		return box.box.open();
	}

}
