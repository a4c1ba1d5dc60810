/*
 * Builds a noun-synthesis form with SWT: a radio group for each Kasus, a Numerus group with an
 * extra "<keiner>" choice, a text field for the noun and a "Synthese" button. Each radio selection
 * writes its value into the shared QuizModellSubstantiv, so the model always mirrors the checked
 * buttons. Pressing "Synthese" looks up the typed word in the vocabulary, takes the form
 * specification from the model, checks it against the grammar and shows the built form or a
 * warning through rapSettings.messageDialog. run() either opens its own shell with an event loop
 * or builds the same form into a parent supplied by the RAP settings.
 */
package de.elnolin.formentrainer.gui;

import de.elnolin.formentrainer.grammatik.FormSpezifikationSubstantiv;
import de.elnolin.formentrainer.grammatik.Grammatik;
import de.elnolin.formentrainer.grammatik.GrammatikLateinSubstantive;
import de.elnolin.formentrainer.grammatik.Kasus;
import de.elnolin.formentrainer.grammatik.Numerus;
import de.elnolin.formentrainer.helper.RAPSettings;
import de.elnolin.formentrainer.wortschatz.AbstrakterWortschatzSubstantive;
import de.elnolin.formentrainer.wortschatz.WorteintragSubstantiv;
import de.elnolin.formentrainer.wortschatz.Wortschatz;
import de.elnolin.formentrainer.wortschatz.WortschatzFixSubstantive;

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

public class SyntheseAnzeigeSubstantiv implements FormenSynthese {
	private final Wortschatz<WorteintragSubstantiv> wortschatz;
	private final Grammatik<WorteintragSubstantiv, FormSpezifikationSubstantiv> grammatik;

	/**
	 * Quizmodell welches, abhängig von den momentan gesetzten RadioButtons, für das Format der zu lösenden Frage steht.
	 */
	protected QuizModellSubstantiv modell = new QuizModellSubstantiv();
	
	private Text nominativ;

	private final RAPSettings rapSettings;

	/**
	 * Returns a new fixed noun vocabulary, independent of the instance's own vocabulary field.
	 */
	public static AbstrakterWortschatzSubstantive baueWortschatz() {
		return new WortschatzFixSubstantive();
	}

	public SyntheseAnzeigeSubstantiv(
			WortschatzFixSubstantive wortschatz,
			GrammatikLateinSubstantive grammatik,
			RAPSettings rapSettings
			) {
		this.wortschatz  = wortschatz;
		this.grammatik = grammatik;
		this.rapSettings = rapSettings;
		
	}

	@Override
	public void run() {
		
		// In RAP mode the caller's composite and event handling are used, so no shell or event
		// loop is created here.
		if(!rapSettings.rapMode) {
			runSWTMode();
		}
		else {
			init(rapSettings.parent);
		}
	}

	public void runSWTMode() {
		Display display = Display.getCurrent();
		Shell shell = new Shell(display);
		shell.setText("Latein Formensynthese");
		init(shell);
		shell.pack();
		shell.open();
		// Blocks until the shell is disposed, for example by the "Beenden" button; afterwards the
		// whole Display is disposed, not just the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		display.dispose();
	}


	/**
	 * The two-column grid places widgets in pairs by creation order: Kasus group beside Numerus
	 * group, label beside text field, "Synthese" beside "Beenden".
	 */
	private void init(Composite parent) {

		// Generelles Setup
		parent.setLayout(new GridLayout(2, false));

		// Auswahlbuttons
		SyntheseAnzeigeSubstantiv.this.baueDetailbereich(parent);

		// Eingabefeld für Substantiv
		nominativ = baueTextfeldMitBeschriftung("Das Substantiv:", parent);

		SelectionAdapter selectionListener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				synthetisiere();
			}
		};

		// Buttons zum synthetisieren und beenden         
		baueButton(parent, "Synthese", selectionListener, SWT.PUSH);
		
		// The "Beenden" button only exists outside RAP mode, because only there does this class
		// own the shell it would close.
		if(!rapSettings.rapMode) {
			baueButton(parent, "Beenden", new SelectionAdapter() {
				public void widgetSelected(final SelectionEvent e) {
					parent.getShell().dispose();
				}
			}, SWT.PUSH);
		}      
	}

	/**
	 * Erzeugt den Bereich mit den Auswahlbuttons für Numerus und Kasus.
	 * @param felderBereich Das Control, welches als Parent des neuzuerzeugenden Bereichs agieren soll.
	 */
	protected final void baueDetailbereich(Composite felderBereich) {
		// Each group selects its first button right after creation, so the model holds a Kasus and
		// a Numerus before any user click.
		baueKasus(felderBereich);
		baueNumerus(felderBereich);
	}
	
	private void baueKasus(Composite bereich) { 
		Group neueGroup = baueGruppe(bereich, "Kasus", 1);
		// One radio button per Kasus constant, in declaration order; the first constant becomes
		// the initial model value.
		for (Kasus kasus : Kasus.values()){
			baueKasusRadioButton(neueGroup, kasus);
		}
		erstenRadioButtonAktivieren(neueGroup, 
				new ModelSetter() {
			@Override
			public void setModel(Object data) {
				modell.setKasus((Kasus)(data)); 
			}
		});
	}

	private void baueNumerus(Composite bereich) { 
		Group neueGroup = baueGruppe(bereich, "Numerus", 1);
		
		baueNumerusRadioButton(neueGroup, Numerus.SINGULAR);
		baueNumerusRadioButton(neueGroup, Numerus.PLURAL);
		// The null button is labelled "<keiner>" and stores null in the model, so a specification
		// without Numerus can be requested.
		baueNumerusRadioButton(neueGroup, null);
		erstenRadioButtonAktivieren(neueGroup, 
				new ModelSetter() {
			@Override
			public void setModel(Object data) {
				modell.setNumerus((Numerus)(data)); 
			}
		});
	}

	private Button baueKasusRadioButton(Group neueGroup, final Kasus kasus) { 
		Button newButton = baueRadioButton(neueGroup, kasus.getGUILabel(),	new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) { 
				Button button = ((Button)e.widget);
				// SWT sends widgetSelected to the button being deselected as well, so only the
				// newly selected button updates the model.
				if (button.getSelection())
				{
					modell.setKasus(kasus);
				}
			}
		}, kasus);
		return newButton;
	}


	private Button baueNumerusRadioButton(Group neueGroup, final Numerus numerus) { 
		// The null check is needed here because the "<keiner>" button carries no Numerus to ask
		// for a label.
		Button newButton = baueRadioButton(neueGroup, numerus== null ? "<keiner>" : numerus.getGUILabel(), new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) { 
				Button button = ((Button)e.widget);
				if (button.getSelection())
				{
					modell.setNumerus(numerus);
				}
			}
		}, numerus);
		return newButton;
	}


	private void synthetisiere() {
		String nominativAlsString = nominativ.getText();

		// Looks the text up as the catalogue form; for example an empty field or an unknown word
		// gives a null entry and leads to one of the two warning branches below.
		WorteintragSubstantiv wort = wortschatz.findeWortFuerKatalogform(nominativAlsString);           

		FormSpezifikationSubstantiv form = modell.getFormspezifikation();

		if  (wort != null) {
			
			String wortAlsString = wort.getKatalogform();
			String formAlsString = form.formatierteAusgabe();
			
			// Only forms the grammar accepts for this word are built; otherwise a warning names
			// both the form and the word.
			if(grammatik.istFormFuerWortGueltig(form, wort)) {
				
				StringBuilder result = new StringBuilder();
				
				result.append("Der " + formAlsString + "von " + wortAlsString + " ist \"");
				
				result.append(grammatik.bildeForm(wort, form, false));
				
				result.append("\".");
				
				rapSettings.messageDialog.openInformation("Syntheseergebnis für "  + formAlsString + "von " + wortAlsString, result.toString());			
			}
			else {
				String messageFormUngueltig = "Die Form " + formAlsString + " ist (für das Wort " + wortAlsString +") ungültig.";
				rapSettings.messageDialog.openWarning( "Ungültiges Wort", messageFormUngueltig);
			}
		}
		else if (!nominativAlsString.equals( "")) {
			String messageWortUnbekannt = "Das Wort " + nominativAlsString + " ist nicht bekannt.";
			rapSettings.messageDialog.openWarning("Ungültiges Wort", messageWortUnbekannt);
		}
		else {
			rapSettings.messageDialog.openError("Kein Wort angegeben", "Bitte gib ein Wort an!");
		}
	}


	////////////////////////////////////	
	// Helferklassen und Helfermethoden
	////////////////////////////////////

	protected final static Button baueButton(
			Composite buttonArea, String label, SelectionAdapter listener, int style) {

		Button newButton = new Button(buttonArea, style);

		// Buttons are centred in their grid cell and take extra space; radio buttons override this
		// layout in baueRadioButton.
		newButton.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));
		newButton.setText(label);

		if (listener != null) {
			newButton.addSelectionListener(listener);
		}

		return newButton;
	}

	protected final Group baueGruppe(Composite bereich, String name, int spalten) {
		Group neueGroup = baueFeld(bereich, name);
		GridLayout selectionAreaLayout = new GridLayout(spalten, true);
		neueGroup.setLayout(selectionAreaLayout);
		return neueGroup;
	}

	protected final Group baueFeld(Composite gruppenArea, String name) {
		Group neueGroup = new Group(gruppenArea, SWT.NONE);
		neueGroup.setText(name); 
		return neueGroup;
	}

	protected final static Button baueRadioButton(
			Group neueGroup, String name, SelectionAdapter listener, Object data) {
		Button button = baueButton(neueGroup, name, listener, SWT.RADIO);
		button.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER,	false, false));
		// The button's data holds the enum value (or null), which erstenRadioButtonAktivieren
		// later hands to the ModelSetter.
		button.setData(data);
		return button;
	}


	/**
	 * Aktiviert den ersten RadioButton der Gruppe und übergibt dessen Daten an den ModelSetter.
	 * @param neueGroup Die Gruppe, in der der erste RadioButton aktiviert werden soll.
	 * @param modelSetter Der ModelSetter, welcher aufgerufen werden soll.
	 */
	protected final void erstenRadioButtonAktivieren(Group neueGroup,
			ModelSetter modelSetter) {
		// Keeps the first matching child only; the null check stops later buttons from replacing
		// it.
		Button ersterRadioButton = null;
		for (Control control : neueGroup.getChildren())
		{
			if ((control instanceof Button) && ((control.getStyle() | SWT.RADIO) != 0) && ersterRadioButton == null) {
				ersterRadioButton = (Button)control;					
			}
		}
		if (ersterRadioButton != null)
		{
			// Setting the selection in code sends no selection event in SWT, so the model is
			// updated explicitly through the ModelSetter.
			ersterRadioButton.setSelection(true);
			Object data = ersterRadioButton.getData();
			modelSetter.setModel(data);
		}
	}
	
	protected final static void baueLeerfeld( Composite leerfeldArea) {
		baueLabel("", SWT.NONE, leerfeldArea);
	}

	protected final static Label baueLabel( String beschriftung, final int style, final Composite labelArea) {
		final Label label = new Label(labelArea, style);
		label.setText(beschriftung);
		return label;
	}

	protected final static Text baueTextfeldMitBeschriftung( String beschriftung, final Composite buttonArea) {
		// Each text field is preceded by its own label, so in the two-column layout the label sits
		// left of the field.
		final Label label = new Label(buttonArea, SWT.CENTER | SWT.SHADOW_OUT);
		label.setText(beschriftung);
		return new Text(buttonArea, 2049);
	}
	
	/**
	 * Lets erstenRadioButtonAktivieren write the initial button data into the model without
	 * knowing which field (Kasus or Numerus) it belongs to.
	 */
	protected interface ModelSetter {
		public void setModel(Object data);
		
	}

}
