package de.elnolin.formentrainer;

import de.elnolin.formentrainer.grammatik.FormSpezifikation;
import de.elnolin.formentrainer.grammatik.Grammatik;
import de.elnolin.formentrainer.helper.MessageOpener;
import de.elnolin.formentrainer.helper.RAPSettings;
import de.elnolin.formentrainer.quiz.Aufgabe;
import de.elnolin.formentrainer.quiz.Formeniterator;
import de.elnolin.formentrainer.wortschatz.Worteintrag;
import de.elnolin.formentrainer.wortschatz.Wortschatz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Bedient die Programme im eingebetteten Modus ohne Ereignisschleife: eine Shell als Parent, ein
 * MessageOpener, der die Meldungen als "Titel: Text" mitschreibt, und ein Verlauf der Runnables
 * für "zurück".
 */
public class OberflaechenHilfe {
	public final List<String> meldungen = new ArrayList<String>();
	public final List<Runnable> verlauf = new ArrayList<Runnable>();
	public final MessageOpener opener = (titel, text, stil) -> {
		meldungen.add(titel + ": " + text);
		return SWT.OK;
	};
	public final Shell shell;
	public final RAPSettings rapSettings;

	public OberflaechenHilfe() {
		this(new Shell(Display.getDefault()));
	}

	/**
	 * Bedient eine schon gebaute Shell, z.B. ein Fenster, das ein Programm auf dem Desktop öffnet.
	 */
	public OberflaechenHilfe(Shell shell) {
		this.shell = shell;
		rapSettings = new RAPSettings(shell, opener, (basis, titel, zurueck) -> verlauf.add(zurueck));
	}

	public String letzteMeldung() {
		return meldungen.get(meldungen.size() - 1);
	}

	/**
	 * Das Steuerelement mit dieser Beschriftung (Knopf, Label oder Gruppe), oder null.
	 */
	public Control finde(String beschriftung) {
		return finde(shell, beschriftung);
	}

	private static Control finde(Composite bereich, String beschriftung) {
		for (Control control : bereich.getChildren()) {
			if (beschriftung.equals(beschriftung(control))) {
				return control;
			}
			if (control instanceof Composite) {
				Control gefunden = finde((Composite) control, beschriftung);
				if (gefunden != null) {
					return gefunden;
				}
			}
		}
		return null;
	}

	private static String beschriftung(Control control) {
		if (control instanceof Button) {
			return ((Button) control).getText();
		}
		if (control instanceof Label) {
			return ((Label) control).getText();
		}
		return control instanceof Group ? ((Group) control).getText() : null;
	}

	/**
	 * Das Steuerelement, das im Raster gleich nach dem Label mit dieser Beschriftung steht.
	 */
	public Control neben(String beschriftung) {
		Control label = finde(beschriftung);
		List<Control> geschwister = Arrays.asList(label.getParent().getChildren());
		return geschwister.get(geschwister.indexOf(label) + 1);
	}

	public void klicke(String knopf) {
		finde(knopf).notifyListeners(SWT.Selection, new Event());
	}

	public void tippe(String beschriftung, String text) {
		((Text) neben(beschriftung)).setText(text);
	}

	public void waehleEintrag(String beschriftung, int index) {
		Combo combo = (Combo) neben(beschriftung);
		combo.select(index);
		combo.notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * Wählt in der Gruppe den Radioknopf mit dieser Beschriftung, wie ein Klick darauf.
	 */
	public void waehle(String gruppe, String knopf) {
		Button gewaehlt = null;
		for (Control control : ((Group) finde(gruppe)).getChildren()) {
			if (control instanceof Button) {
				Button button = (Button) control;
				button.setSelection(knopf.equals(button.getText()));
				gewaehlt = button.getSelection() ? button : gewaehlt;
			}
		}
		gewaehlt.notifyListeners(SWT.Selection, new Event());
	}

	public String frage() {
		return ((Label) neben("Die zu bestimmende Form:")).getText();
	}

	public String bewertung() {
		return ((Label) neben("Die Bewertung:")).getText();
	}

	/**
	 * Sucht die Aufgabe, deren formatierte Ausgabe die Musterlösung in der Meldung ist.
	 */
	public static <W extends Worteintrag, F extends FormSpezifikation> Aufgabe<W, F> musterloesung(String meldung,
			Wortschatz<W> wortschatz, Formeniterator<F> formeniterator, Grammatik<W, F> grammatik) {
		List<Aufgabe<W, F>> treffer = new ArrayList<Aufgabe<W, F>>();
		for (int i = 0; i < wortschatz.getAnzahlWoerter(); i++) {
			W wort = wortschatz.getWort(i);
			formeniterator.verarbeiteZulaessigeFormen(form -> {
				Aufgabe<W, F> aufgabe = new Aufgabe<W, F>(wort, form);
				if (grammatik.istFormFuerWortGueltig(form, wort)
						&& meldung.contains("\n  " + aufgabe.formatierteAusgabe() + " \n")) {
					treffer.add(aufgabe);
				}
				return null;
			}, grammatik);
		}
		return treffer.get(0);
	}
}
