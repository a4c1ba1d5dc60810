package de.elnolin.formentrainer.main;

import de.elnolin.formentrainer.helper.DefaultMessageOpener;
import de.elnolin.formentrainer.helper.MessageOpener;
import de.elnolin.formentrainer.helper.PushApplicationStateHandler;
import de.elnolin.formentrainer.helper.RAPSettings;

import java.util.ArrayDeque;
import java.util.Deque;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Beispiel für den eingebetteten Modus (RAP-Modus): spielt auf dem Desktop den Aufrufer, der die
 * Programme in ein eigenes Composite einbettet, wie es z.B. eine Webseite tut. Der Knopf "Zurück"
 * steht für den Zurück-Knopf des Browsers.
 */
public class RAPBeispiel {

	/**
	 * Die Runnables, die die Programme als Verlauf übergeben; das letzte führt zurück.
	 */
	private final Deque<Runnable> verlauf = new ArrayDeque<Runnable>();

	public static void main(String[] args) {
		final Display display = new Display();
		final Shell shell = new Shell(display);
		shell.setText("Eingebetteter Formentrainer");
		new RAPBeispiel().bette(shell, new DefaultMessageOpener());
		shell.pack();
		shell.open();

		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}

		display.dispose();
	}

	/**
	 * Baut neben dem Composite für die Programme den Knopf "Zurück" und startet die
	 * Programmauswahl darin, ohne eigene Ereignisschleife.
	 */
	public void bette(final Shell shell, final MessageOpener messageOpener) {
		shell.setLayout(new GridLayout(2, false));
		final Composite parent = new Composite(shell, SWT.NONE);
		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		final Button zurueck = new Button(shell, SWT.PUSH);
		zurueck.setText("Zurück");
		zurueck.setLayoutData(new GridData(SWT.CENTER, SWT.BEGINNING, false, false));
		zurueck.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				if (!verlauf.isEmpty()) {
					verlauf.removeLast().run();
				}
			}
		});

		final RAPSettings rapSettings = new RAPSettings(parent, messageOpener, new PushApplicationStateHandler() {
			@Override
			public void accept(String basis, String title, Runnable toDoWhenHistoryBack) {
				verlauf.addLast(toDoWhenHistoryBack);
			}
		});
		// Im RAP-Modus nimmt GUISelector stets Verben.txt und Lektionen.txt.
		new GUISelector("Verben.txt", "Lektionen.txt").init(parent, rapSettings);
	}
}
