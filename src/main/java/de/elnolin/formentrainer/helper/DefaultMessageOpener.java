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
		MessageBoxHolder holder = new MessageBoxHolder();
		// syncExec blocks until run() has finished, so holder.box is set before the next line uses
		// it.
		shell.getDisplay().syncExec(new Runnable(){

			@Override
			public void run() {
				holder.box = new MessageBox(shell, style);
			}
			
		});
		holder.box.setMessage(message);
		holder.box.setText(title);
		return holder.box.open();
	}

}
