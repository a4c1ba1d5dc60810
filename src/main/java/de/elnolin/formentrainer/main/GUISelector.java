/*
 * Builds a selection form where the user picks a program, a word class and a mode from read-only
 * drop-downs, then passes those choices and the vocabulary and lesson file names to
 * FormentrainerStarter. main reads the two file names from PropertyHelper, uses a default when a
 * name is empty, and runs a desktop SWT event loop. init can also be called directly with a
 * RAPSettings whose rapMode is set. In that case the form is replaced inside the same parent
 * instead of the window being closed. Each combo box writes its choice into an ObjectHolder, and
 * the Start button's listener reads all holders when it is pressed.
 */
package de.elnolin.formentrainer.main;

import de.elnolin.formentrainer.helper.PropertyHelper;
import de.elnolin.formentrainer.helper.RAPSettings;
import de.elnolin.formentrainer.main.helper.BetriebModus;
import de.elnolin.formentrainer.main.helper.BetriebSprache;
import de.elnolin.formentrainer.main.helper.BetriebWortart;
import de.elnolin.formentrainer.main.helper.FormentrainerStarter;
import de.elnolin.formentrainer.main.helper.GUILabelProvider;
import de.elnolin.formentrainer.main.helper.Programm;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class GUISelector {
	/**
	 * File names given to the constructor; the Start handler swaps in the defaults when they are
	 * null or when rapMode is set.
	 */
	final String wortschatzDateiProperty, formenAusschliesserDateiProperty;

	public static void main(String[] args) {
		// The command-line arguments are handed to PropertyHelper before its two getters are
		// called.
		PropertyHelper.args = args;
		final String wortschatzDateiProperty = PropertyHelper.getWortschatzDatei();
		final String formenAusschliesserDateiProperty = PropertyHelper.getFormenAusschliesserDatei();
		// Only an empty property selects the default, e.g. "" becomes "Verben.txt"; a null value
		// passes through here and is replaced in the Start handler instead.
		final String wortschatzDatei = "".equals(wortschatzDateiProperty) ? "Verben.txt" : wortschatzDateiProperty;
		final String formenAusschliesserDatei = "".equals(formenAusschliesserDateiProperty) ? "Lektionen.txt"
				: formenAusschliesserDateiProperty;
		new GUISelector(wortschatzDatei, formenAusschliesserDatei).runSWTMode();
	}

	public GUISelector(final String wortschatzDateiProperty, final String formenAusschliesserDateiProperty) {
		this.wortschatzDateiProperty = wortschatzDateiProperty;
		this.formenAusschliesserDateiProperty = formenAusschliesserDateiProperty;
	}

	/**
	 * Creates a display and shell, builds the form with a default RAPSettings, and keeps
	 * dispatching events until the shell is disposed, which the Start handler does when rapMode is
	 * off; only then is the display released.
	 */
	public void runSWTMode() {
		final Display display = new Display();
		final Shell shell = new Shell(display);
		shell.setText("Programmauswahl");
		shell.setLayout(new GridLayout());
		init(shell, new RAPSettings());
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
	 * Fills parent with the selection form; rapSettings supplies the error dialog, the rapMode
	 * flag and the push-state callback. The restore Runnable registered on Start calls this method
	 * again to rebuild the form in the same parent.
	 */
	public void init(final Composite parent, final RAPSettings rapSettings) {
		System.out.println("Test finished");

		parent.setLayout(new GridLayout());
		final Composite selection = new Composite(parent, SWT.NONE);
		selection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		selection.setLayout(new GridLayout(2, false));

		// the language has no combo box and is always Latin
		final ObjectHolder<Programm> programmHolder = new ObjectHolder<Programm>(null);
		// The holders start at null so the Start handler can tell which choices have not been made
		// yet.
		final ObjectHolder<BetriebWortart> wortartHolder = new ObjectHolder<BetriebWortart>(null);
		final ObjectHolder<BetriebSprache> spracheHolder = new ObjectHolder<BetriebSprache>(BetriebSprache.LATEIN);
		final ObjectHolder<BetriebModus> modusHolder = new ObjectHolder<BetriebModus>(null);

		addLabelledComboBox(selection, "Programm:",
				new ObjectSelectedListener<Programm>() {
					@Override
					public void objectSelected(final Programm selected) {
						programmHolder.setObject(selected);
					}
				}, Programm.values());
		addLabelledComboBox(selection, "Wortart:",
				new ObjectSelectedListener<BetriebWortart>() {
					@Override
					public void objectSelected(final BetriebWortart selected) {
						wortartHolder.setObject(selected);
					}
				}, BetriebWortart.values());
		addLabelledComboBox(selection, "Modus:",
				new ObjectSelectedListener<BetriebModus>() {
					@Override
					public void objectSelected(final BetriebModus selected) {
						modusHolder.setObject(selected);
					}
				}, BetriebModus.values());

		final Button start = new Button(selection, SWT.PUSH);
		start.setText("Start!");
		start.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				final Programm programm = programmHolder.getObject();
				final BetriebWortart wortart = wortartHolder.getObject();
				final BetriebSprache sprache = spracheHolder.getObject();
				final BetriebModus modus = modusHolder.getObject();
				// The checks run in the order program, word class, language, mode, so each click
				// reports only the first missing choice.
				if (programm == null) {
					rapSettings.messageDialog.openError("Ungültiges Programm", "Wähle zuerst ein gültiges Programm!");
				} else if (wortart == null) {
					rapSettings.messageDialog.openError("Ungültige Wortart", "Wähle zuerst eine gültige Wortart!");
				} else if (sprache == null) {
					rapSettings.messageDialog.openError("Ungültige Sprache", "Wähle zuerst eine gültige Sprache!");
				} else if (modus == null) {
					rapSettings.messageDialog.openError("Ungültiger Modus", "Wähle zuerst einen gültigen Modus!");
				} else {
					final Composite ftHolder;
					// In RAP mode only the form is disposed, and a fresh Composite under the same
					// parent receives the trainer; on the desktop the whole shell closes and the
					// trainer is given a null parent.
					if (rapSettings.rapMode) {
						selection.dispose();
						ftHolder = new Composite(parent, SWT.NONE);
					} else {
						selection.getShell().dispose();
						ftHolder = null;
					}
					// Hands rapSettings a state named "FTInit" with a Runnable that disposes the
					// trainer's composite and calls init again, which brings back the selection
					// form in parent.
					rapSettings.pushApplicationState.accept("FTInit", "Formentrainer initialized", new Runnable() {
						@Override
						public void run() {
							ftHolder.dispose();
							init(parent, rapSettings);
							parent.redraw();
						}
					});

					// In RAP mode, or when no name was given, the defaults are used. For example,
					// with rapMode false and a name of "Worte.txt" that name is kept, while with
					// rapMode true the result is always "Verben.txt".
					final String wortschatzDatei = rapSettings.rapMode | GUISelector.this.wortschatzDateiProperty == null ? "Verben.txt" : GUISelector.this.wortschatzDateiProperty;
					final String formenAusschliesserDatei = rapSettings.rapMode | GUISelector.this.formenAusschliesserDateiProperty == null ? "Lektionen.txt" : GUISelector.this.formenAusschliesserDateiProperty;
					System.out.println("Start!!!");
					FormentrainerStarter.startFormentrainer(ftHolder, programm, wortart, sprache, modus,
							wortschatzDatei, formenAusschliesserDatei, rapSettings);
					// Repack so the shell fits the content that replaced the form. Nur im RAP-Modus:
					// auf dem Desktop sind Shell und Display fort, sobald das Fenster des Trainers
					// geschlossen ist.
					if (rapSettings.rapMode) {
						parent.getShell().pack();
						parent.redraw();
					}
				}
			}
		});
		// Packing after the widgets are built lets the shell take the form's preferred size.
		parent.getShell().pack();
	}

	/**
	 * Adds a label and a read-only combo to the two-column grid, so each pair fills one row. The
	 * entries are the values' GUI labels in array order, so a selection index maps straight back
	 * to the constant passed to the listener.
	 */
	private <E extends GUILabelProvider> void addLabelledComboBox(final Composite parent, final String label,
			final ObjectSelectedListener<E> enumSelectedListener, final E[] values) {


		new Label(parent, SWT.NONE).setText(label);
		final Combo comboBox = new Combo(parent, SWT.DROP_DOWN | SWT.READ_ONLY);
		comboBox.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				// The index matches values because the entries were added from the same array in
				// the same order.
				enumSelectedListener.objectSelected(values[comboBox.getSelectionIndex()]);
			}
		});
		for (final E val : values) {
			comboBox.add(val.getGUILabel());
		}
	}

	// mutable holder so the anonymous listeners can store the current selection
	private class ObjectHolder<O> {
		private O object;

		public ObjectHolder(final O object) {
			this.object = object;
		}

		public O getObject() {
			return object;
		}

		public void setObject(final O object) {
			this.object = object;
		}
	}

	/**
	 * Callback that receives the constant chosen in one combo box.
	 */
	private interface ObjectSelectedListener<O> {
		void objectSelected(O selected);
	}
}
