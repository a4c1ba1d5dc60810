package de.elnolin.formentrainer.quiz;

import de.elnolin.formentrainer.grammatik.FormSpezifikation;
import de.elnolin.formentrainer.wortschatz.Worteintrag;

/**
 * Das Fragen-Interface beschreibt allgemein Klassen, die das Konzept der
 * wiederholbaren "Datenquelle", zum Erzeugen einer Sequenz von Fragen,
 * integrieren. Die Klasse selbst hat keine Regeln, wie der Fragenzyklus
 * konkret ausgesehen soll.
 * 
 * @param <W>
 *              Wort
 * @param <F>
 *              Form
 */
public interface Fragenquelle<W extends Worteintrag, F extends FormSpezifikation> {

    /**
     * Erzeugt eine neue Aufgabe.<br>
     * <br>
     * 1. Das Erzeugen soll nur zulässige Aufgaben (Wort + Form) liefern, die es
     * auch in der Praxis gibt.<br>
     * 2. Es besteht keine Garantie, dass die gleiche Aufgabe nur einmal
     * erscheint, wenn {@link #neueAufgabe()} mehrfach aufgerufen wird.
     * 
     * @return Eine frische Aufgabe, bestehend aus Wort + Form.
     */
    public Aufgabe<W, F> neueAufgabe();

    
    /**
     * Liefert das Feedback über das Ergebnis der gestellten Antwort nicht nur an den Schiedsrichter,
     * sondern auch an die Fragenquelle.
     * 
     * @param aufgabe   Frage & Lösung
     * @param ergebnis  Gelöst/ Nicht gelöst
     */
    public void feedback(Aufgabe<W, F> aufgabe, AntwortBewertung ergebnis);
}
