/*
 * Builds a small window where the user types a word form and receives every pairing of vocabulary
 * entry and form specification that produces exactly that string. A static factory chooses
 * vocabulary, form iterator and grammar by language and word class, then run either opens an own
 * shell with an event loop or, in RAP mode, only builds the widgets into the given parent.
 * Pressing Enter or the analysis button runs a search: each word is combined with the forms the
 * iterator hands to a callback, the grammar builds the form, and exact matches are collected and
 * shown in one message dialog.
 */
package de.elnolin.formentrainer.gui;

import de.elnolin.formentrainer.grammatik.FormSpezifikation;
import de.elnolin.formentrainer.grammatik.Grammatik;
import de.elnolin.formentrainer.grammatik.GrammatikLateinSubstantive;
import de.elnolin.formentrainer.grammatik.GrammatikLateinVerben;
import de.elnolin.formentrainer.helper.RAPSettings;
import de.elnolin.formentrainer.main.helper.BetriebSprache;
import de.elnolin.formentrainer.main.helper.BetriebWortart;
import de.elnolin.formentrainer.quiz.Aufgabe;
import de.elnolin.formentrainer.quiz.FormenAusschliesserSubstantivAusDatei;
import de.elnolin.formentrainer.quiz.FormenAusschliesserVerbAusDatei;
import de.elnolin.formentrainer.quiz.Formeniterator;
import de.elnolin.formentrainer.quiz.FormeniteratorSubstantiv;
import de.elnolin.formentrainer.quiz.FormeniteratorVerb;
import de.elnolin.formentrainer.quiz.Formverarbeiter;
import de.elnolin.formentrainer.wortschatz.AbstrakterWortschatzVerben;
import de.elnolin.formentrainer.wortschatz.Worteintrag;
import de.elnolin.formentrainer.wortschatz.Wortschatz;
import de.elnolin.formentrainer.wortschatz.WortschatzAusDateiVerben;
import de.elnolin.formentrainer.wortschatz.WortschatzFixSubstantive;
import de.elnolin.formentrainer.wortschatz.WortschatzFixVerben;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class GUIFormenAnalyse<F extends FormSpezifikation, W extends Worteintrag> {

	public static void selectModeAndRun(BetriebSprache sprache,
			BetriebWortart wortart, String wortschatzDatei,
			String formenAusschliesserDatei, RAPSettings rapSettings) {
		buildInstance(sprache, wortart, wortschatzDatei,
				formenAusschliesserDatei, rapSettings).run();
	}

	/**
	 * Only Latin verbs and nouns are supported; any other language or word class throws
	 * IllegalArgumentException. The inner switch always returns or throws, so LATEIN never falls
	 * through into the GRIECHISCH case. Nouns always use the fixed noun list, so wortschatzDatei
	 * only matters for verbs, while formenAusschliesserDatei feeds the exclusion filter in both
	 * cases.
	 */
	public static GUIFormenAnalyse<?, ?> buildInstance(BetriebSprache sprache,
			BetriebWortart wortart, String wortschatzDatei,
			String formenAusschliesserDatei, RAPSettings rapSettings) {

		switch (sprache) {
		case LATEIN:
			switch (wortart) {
			case VERB:
				AbstrakterWortschatzVerben woerter = baueWortschatzVerben(
						wortschatzDatei, rapSettings);
				return new GUIFormenAnalyse<>(
						woerter, new FormeniteratorVerb(
								new FormenAusschliesserVerbAusDatei(
										formenAusschliesserDatei)),
						new GrammatikLateinVerben(), rapSettings);
			case SUBSTANTIV:
				return new GUIFormenAnalyse<>(
						new WortschatzFixSubstantive(),
						new FormeniteratorSubstantiv(
								new FormenAusschliesserSubstantivAusDatei(
										formenAusschliesserDatei)),
						new GrammatikLateinSubstantive(), rapSettings);
			default:
				throw new IllegalArgumentException("Unbekannte Wortart: "+wortart);
			}
		case GRIECHISCH:
		default:
			throw new IllegalArgumentException("Unbekannte Sprache: "+sprache);
		}
	}

	public static AbstrakterWortschatzVerben baueWortschatzVerben(
			String wortschatzDatei, RAPSettings rapSettings) {
		// The name is printed even when it is null, in which case the fixed list is used.
		System.out.println("Wortschatz aus Datei " + wortschatzDatei);
		// A null file name selects the fixed built-in verb list; otherwise the verbs are read from
		// the file with the given settings.
		return (wortschatzDatei == null) ? new WortschatzFixVerben() : new WortschatzAusDateiVerben(
				wortschatzDatei, rapSettings);
	}
	
	private final Wortschatz<W> wortschatz;
	private final Formeniterator<F> formeniterator;
	private final Grammatik<W, F> grammatik;
	private final RAPSettings rapSettings;

	public GUIFormenAnalyse(Wortschatz<W> wortschatz, Formeniterator<F> formeniterator,
			Grammatik<W, F> grammatik, RAPSettings rapSettings) {
		this.wortschatz = wortschatz;
		this.formeniterator = formeniterator;
		this.grammatik = grammatik;
		this.rapSettings = rapSettings;
	}

	/**
	 * Outside RAP mode this blocks in the event loop until the shell closes; in RAP mode it only
	 * builds widgets and returns.
	 */
	void run() {
		if(!rapSettings.rapMode) {
			runSWTMode();
		} else {
			init(rapSettings.parent);
		}
	}
	public void runSWTMode() {
		// Display.getCurrent() yields the display of the calling thread or null, so a Display must
		// already exist on this thread.
		Display display = Display.getCurrent();
		Shell shell = new Shell(display);
		shell.setText("Latein Formenanalyse");

		init(shell);
		shell.pack();
		shell.open();
		// set up the SWT event loop
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		// Disposing the whole display after the shell closes ends the SWT session for this thread,
		// not just this window.
		display.dispose();
	}

	private void init(Composite parent) {
		parent.setLayout(new GridLayout(1, false));

		Label label = new Label(parent, SWT.NONE);
		label.setText("Trage die zu analysierende Form ein.");

		final Text formText = baueTextfeldMitBeschriftung("Form:", parent);

		// One listener serves both inputs: widgetSelected comes from the button,
		// widgetDefaultSelected from Enter in the text field.
		SelectionAdapter selectionListener = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				analysiere(formText.getText());
			}

			// Enter im Textfeld
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				analysiere(formText.getText());
			}
		};
		formText.addSelectionListener(selectionListener);
		baueButton(parent, "Analyse", selectionListener, SWT.PUSH);

		// Only the desktop mode gets a quit button; disposing the shell ends the loop in
		// runSWTMode.
		if(!rapSettings.rapMode) {
			// Beendenbutton
			baueButton(parent, "Beenden", new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					parent.getShell().dispose();
				}
			}, SWT.PUSH);
		}
	}

	/**
	 * With no matches the dialog still opens and shows only the header line.
	 */
	private void analysiere(String form) {
		List<Aufgabe<W, F>> loesungen = findeLoesungenFuerForm(form);
		StringBuilder result = new StringBuilder();
		result.append("Lösungen für '" + form + "': \n");
		for (Aufgabe<W, F> loesung : loesungen) {
			result.append("  " + loesung.formatierteAusgabe() + "\n");
		}
		rapSettings.messageDialog.openInformation("Analyseergebnis für " + form,
				result.toString());
	}

	/**
	 * Every word is checked against every offered form, so the cost grows with vocabulary size
	 * times form count. Duplicates are kept: if two form specifications of one verb build the same
	 * string, both appear as separate results.
	 */
	private List<Aufgabe<W, F>> findeLoesungenFuerForm(final String gesuchteForm) {
		final int anzahlWoerter = wortschatz.getAnzahlWoerter();
		final List<Aufgabe<W, F>> loesungen = new ArrayList<Aufgabe<W, F>>();
		for (int wortIndex = 0; wortIndex < anzahlWoerter; wortIndex++) {

			final W wort = wortschatz.getWort(wortIndex);
			formeniterator.verarbeiteZulaessigeFormen(new Formverarbeiter<String, F>() {
				@Override
				public String verarbeite(F form) {
					// Combinations the grammar rejects for this word are skipped before any form
					// is built.
					if (!grammatik.istFormFuerWortGueltig(form, wort))
						return null;
					// The comparison uses String.equals, so it is exact and case-sensitive; an
					// extra space in the input yields no match.
					if (gesuchteForm.equals(grammatik.bildeForm(wort, form, false))) {
						loesungen.add(new Aufgabe<W, F>(wort, form));
					}
					// The callback's return value is never used here; results are collected
					// through the captured list instead.
					return null;
				}
			}, grammatik);
		}
		return loesungen;
	}
	
	private Button baueButton(Composite buttonArea, String label,
			final SelectionAdapter listener, int style) {
		Button newButton = new Button(buttonArea, style);
		// Centered and grabbing horizontal space, so in the one-column grid each button sits in
		// the middle of its own row.
		newButton.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		newButton.setText(label);
		if (listener != null)
			newButton.addSelectionListener(listener);
		return newButton;
	}

	private Text baueTextfeldMitBeschriftung(String beschriftung,
			Composite labelArea) {
		// Label and text field are added to the same parent, so in the one-column layout the label
		// sits directly above the field.
		new Label(labelArea, SWT.CENTER | SWT.SHADOW_OUT).setText(beschriftung);
		return new Text(labelArea, 2049);
	}
	
}
