package de.elnolin.formentrainer.main.test;

import de.elnolin.formentrainer.OberflaechenHilfe;
import de.elnolin.formentrainer.main.GUISelector;

import java.util.Arrays;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Assert;
import org.junit.Test;

public class TestGUISelector {

	@Test
	public void fehlendeWahlWirdGemeldetDannStartetDasProgramm() {
		OberflaechenHilfe hilfe = new OberflaechenHilfe();
		new GUISelector("Verben.txt", "Lektionen.txt").init(hilfe.shell, hilfe.rapSettings);

		hilfe.klicke("Start!");
		hilfe.waehleEintrag("Programm:", 0);
		hilfe.klicke("Start!");
		hilfe.waehleEintrag("Wortart:", 1);
		hilfe.klicke("Start!");
		Assert.assertEquals(Arrays.asList("Ungültiges Programm: Wähle zuerst ein gültiges Programm!",
				"Ungültige Wortart: Wähle zuerst eine gültige Wortart!",
				"Ungültiger Modus: Wähle zuerst einen gültigen Modus!"), hilfe.meldungen);

		// Formentrainer, Substantiv, Analyse
		hilfe.waehleEintrag("Modus:", 0);
		hilfe.klicke("Start!");
		Assert.assertNull(hilfe.finde("Start!"));
		Assert.assertNotNull(hilfe.finde("Der Nominativ:"));
		Assert.assertFalse(hilfe.frage().isEmpty());
		hilfe.shell.dispose();
	}

	/**
	 * Auf dem Desktop: Formenhilfe, Verb, Analyse starten und das Fenster mit "Beenden" schließen;
	 * main kehrt dann ohne Ausnahme zurück.
	 */
	@Test
	public void desktopEndetOhneAusnahmeNachDemGestartetenFenster() throws Exception {
		// GUISelector baut sein eigenes Display; ein anderes darf es dann nicht geben.
		Display vorhanden = Display.findDisplay(Thread.currentThread());
		if (vorhanden != null) {
			vorhanden.dispose();
		}
		Thread haupt = Thread.currentThread();
		Thread bediener = new Thread(() -> {
			Runnable start = () -> {
				OberflaechenHilfe auswahl = new OberflaechenHilfe(shellMitTitel("Programmauswahl"));
				auswahl.waehleEintrag("Programm:", 1);
				auswahl.waehleEintrag("Wortart:", 0);
				auswahl.waehleEintrag("Modus:", 0);
				// läuft in der Ereignisschleife der Formenhilfe, die der Klick auf Start startet
				Display.getCurrent().asyncExec(
						() -> new OberflaechenHilfe(shellMitTitel("Latein Formenanalyse")).klicke("Beenden"));
				auswahl.klicke("Start!");
			};
			// Das Display ist schon zu finden, bevor es fertig gebaut ist; bis dahin wirft asyncExec.
			for (boolean gestellt = false; !gestellt;) {
				try {
					Display.findDisplay(haupt).asyncExec(start);
					gestellt = true;
				} catch (NullPointerException nochNichtFertig) {
					Thread.yield();
				}
			}
		});
		bediener.start();
		GUISelector.main(new String[0]);
		bediener.join();
	}

	private static Shell shellMitTitel(String titel) {
		for (Shell shell : Display.getCurrent().getShells()) {
			if (titel.equals(shell.getText())) {
				return shell;
			}
		}
		throw new AssertionError("Kein Fenster " + titel);
	}
}
