/*
 * Base view for question-and-answer quizzes: it shows the asked form, a detail area supplied by
 * the subclass, an answer field and a rating label, and forwards button presses to a controller
 * that updates the shared model. In desktop mode it opens its own shell and runs the event loop;
 * in RAP mode it only builds into the given parent. Fields must be built before buttons, because
 * the button handlers use the labels and text field that baueFelder assigns.
 */
package de.elnolin.formentrainer.gui;

import de.elnolin.formentrainer.helper.RAPSettings;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public abstract class QuizAnzeige<M extends QuizModell<?>> {

	private final String titel;
	private final RAPSettings rapSettings;
	private Label frageLabel;
	protected final QuizController controller;
	protected final M modell;
	private Label bewertungsLabel;
	private Text antwortText;

	public QuizAnzeige(String titel, QuizController controller, M modell, RAPSettings rapSettings) {

		this.titel = titel;
		this.controller = controller;
		this.modell = modell;
		this.rapSettings = rapSettings;
	}

	public void run() {
		if (!rapSettings.rapMode) {
			runSWTMode();
		} else {
			init(rapSettings.parent);
		}
	}

	/**
	 * Needs a Display already created on the calling thread; disposing it after the loop ends the
	 * SWT session for that thread.
	 */
	public void runSWTMode() {
		Display display = Display.getCurrent();
		Shell shell = new Shell(display);
		shell.setText(titel);

		init(shell);
		shell.pack();
		shell.open();
		// set up the SWT event loop
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}

	private void init(Composite parent) {
		parent.setLayout(new GridLayout(1, false));

		Label label = new Label(parent, SWT.NONE);
		label.setText("Bestimme die angegebene Form!");

		baueFelder(parent);
		baueButtons(parent);
	}

	protected abstract String getAntwortFeldBeschriftung();

	protected abstract void baueDetailbereich(Composite bereich);

	/**
	 * Uses a three-column grid where each full row is caption, value and an empty filler cell.
	 */
	public final void baueFelder(Composite parent) {
		Composite felderBereich = new Composite(parent, SWT.NONE);
		felderBereich.setLayout(new GridLayout(3, false));
		felderBereich.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));

		baueLabel("Die zu bestimmende Form:", SWT.NONE, felderBereich);
		// A question is requested before the label is built, so the window opens showing a form
		// instead of the empty initial string.
		controller.neueFrage();
		frageLabel = baueLabel(modell.getGefragteForm(), SWT.BORDER,
				felderBereich);
		frageLabel.setLayoutData(new GridData(SWT.DEFAULT, SWT.DEFAULT, true,
				false));
		baueLeerfeld(felderBereich);

		baueDetailbereich(felderBereich);

		// Hier wird die Antwort eingetragen
		antwortText = baueTextfeldMitBeschriftung(getAntwortFeldBeschriftung(), felderBereich);
		baueLeerfeld(felderBereich);
		baueLabel("Die Bewertung:", SWT.NONE, felderBereich);
		// The rating row has only two cells, so it fills the grid's last row only partly.
		bewertungsLabel = baueLabel(Fragestatus.KEINE_ANTWORT.getAnzeige(),
				SWT.BORDER, felderBereich);
	}

	/**
	 * Selects the first radio button among the group's children in child order and hands its data
	 * to the setter. The model must be set explicitly because Button.setSelection does not fire a
	 * selection event. If the group holds no radio button, neither the selection nor the model
	 * changes.
	 */
	protected final void erstenRadioButtonAktivieren(Group neueGroup, ModelSetter modelSetter) {
		// den obersten Radiobutton aktivieren
		Button ersterRadioButton = null;
		for(Control control : neueGroup.getChildren()) {
			if(control instanceof Button) {
				// Push buttons and other controls in the group are skipped; only the RADIO style
				// bit counts.
				if((control.getStyle() & SWT.RADIO) != 0) {
					if(ersterRadioButton == null)
						ersterRadioButton = (Button) control;
				}
			}
		}
		if(ersterRadioButton != null) {
			ersterRadioButton.setSelection(true);
			Object data = ersterRadioButton.getData();
			modelSetter.setModel(data);
		}
	}

	protected interface ModelSetter {
		void setModel(Object data);
	}

	protected final Group baueGruppe(Composite bereich, String name, int spalten) {
		Group neueGroup  = baueFeld(bereich, name);
		neueGroup.setLayout(new GridLayout(spalten, true));
		return neueGroup;
	}

	protected static final Button baueRadioButton(Group neueGroup, String name, final SelectionAdapter listener, Object data) {
		Button button = baueButton(neueGroup, name, listener, SWT.RADIO);
		button.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		// The data object is what erstenRadioButtonAktivieren later passes to the model setter.
		button.setData(data);
		return button;
	}

	protected static final Button baueButton(Composite buttonArea, String label,
			final SelectionAdapter listener, int style) {
		Button newButton = new Button(buttonArea, style);
		newButton.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));
		newButton.setText(label);
		if (listener != null)
			newButton.addSelectionListener(listener);
		return newButton;
	}

	public final void baueButtons(Composite parent) {
		Composite buttonBereich = new Composite(parent, 16);
		buttonBereich.setLayout(new GridLayout(3, true));

		baueButton(buttonBereich, "Neue Frage",
				new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						controller.neueFrage();
						frageLabel.setText(modell.getGefragteForm());
						frageLabel.pack();
						// Repacking the shell lets the window grow or shrink to fit the length of
						// the new form.
						frageLabel.getShell().pack();
						bewertungsLabel.setText(modell
								.getStatus().getAnzeige());
						bewertungsLabel.getShell().pack();
						// The old answer is cleared so it is not checked against the new question.
						antwortText.setText("");
					}
				}, SWT.PUSH);

		baueButton(buttonBereich, "Antwort prüfen", new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The current input is copied into the model before checking, because the
				// controller reads the answer from the model, not from the widget.
				modell.setAntwortTextanteil(antwortText.getText());
				controller.antwortPruefen();
				bewertungsLabel.setText(modell
						.getStatus().getAnzeige());
				bewertungsLabel.pack();
				bewertungsLabel.getShell().pack();

			}
		}, SWT.PUSH);

		// Only the desktop mode gets a quit button; disposing the shell ends the loop in
		// runSWTMode.
		if (!rapSettings.rapMode) {
			// Beendenbutton
			baueButton(buttonBereich, "Beenden", new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					buttonBereich.getShell().dispose();
				}
			}, SWT.PUSH);
		}
	}

	protected final Group baueFeld(Composite gruppenArea, String name) {
		Group neueGroup = new Group(gruppenArea, SWT.NONE);
		neueGroup.setText(name);
		return neueGroup;
	}
	
	protected static final void baueLeerfeld(Composite leerfeldArea) {
		// An empty label fills one grid cell to keep the three-column rows aligned.
		baueLabel("", SWT.NONE, leerfeldArea);
	}

	protected static final Label baueLabel(String beschriftung, int style, Composite labelArea) {
		Label label = new Label(labelArea, style);
		label.setText(beschriftung);
		return label;
	}

	protected static final Text baueTextfeldMitBeschriftung(String beschriftung,
			Composite labelArea) {
		new Label(labelArea, SWT.CENTER | SWT.SHADOW_OUT).setText(beschriftung);
		return new Text(labelArea, 2049);
	}
	
}
