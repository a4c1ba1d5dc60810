package de.elnolin.formentrainer.quiz;

import de.elnolin.formentrainer.grammatik.FormSpezifikation;
import de.elnolin.formentrainer.grammatik.Grammatik;
import de.elnolin.formentrainer.wortschatz.Worteintrag;
import de.elnolin.formentrainer.wortschatz.Wortschatz;

import java.util.ArrayList;
import java.util.List;

/**
 * Eine der denkbar einfachsten Strategien zum Erstellen einer Fragenquelle: vor
 * der ersten neuen Frage wird eine alle Formen-Menge abgefragt, und aus dieser
 * dann zyklisch eine nach der anderen Frage gestellt, in der gleichen
 * Reihenfolge. So wird innerhalb eines Zyklus keine Aufgabe doppelt vorkommen.
 * 
 * Dies ist besonders hilfreich zum Drillen einer festgelegten Aufgabenmenge,
 * aber weniger gut geeignet zum Trainieren eines Lernziels, das durch
 * zufällige, häufige, ... Vorgänge gesteuert werden soll.
 * 
 * 
 * @param <W>
 *              Wort
 * @param <F>
 *              Form
 */
public class FragenquelleFix<W extends Worteintrag, F extends FormSpezifikation> implements Fragenquelle<W, F> {

    private final List<Aufgabe<W, F>> fragenzyklus;
    private int                       aktuellePositionImZyklus = -1;


    /**
     * Erzeugt das Fragenpaket von einem Stamm von Wörtern.
     * 
     * @param woerter
     * @param formeniterator
     * @param grammatik
     */
    public FragenquelleFix(Wortschatz<W> woerter, Formeniterator<F> formeniterator, Grammatik<W, F> grammatik) {
        super();
        fragenzyklus = new ArrayList<Aufgabe<W, F>>();
        // Word is the outer loop, so the cycle lists all forms of one word before moving to the
        // next word.
        for (int wortIndex = 0; wortIndex < woerter.getAnzahlWoerter(); wortIndex++) {
            fragenFuerWort(woerter.getWort(wortIndex), formeniterator, grammatik);
        }
    }


    private void fragenFuerWort(final W wort, Formeniterator<F> formeniterator, final Grammatik<W, F> grammatik) {
        formeniterator.verarbeiteZulaessigeFormen(new Formverarbeiter<String, F>() {

            @Override
            public String verarbeite(F form) {
                // Forms arriving here have already passed the grammar and the excluder. This adds
                // the per-word check.
                if (grammatik.istFormFuerWortGueltig(form, wort)) {
                    fragenzyklus.add(new Aufgabe<W, F>(wort, form));
                }
                return null;
            }
        }, grammatik);
    }


    /**
     * Holt eine neue Aufgabe aus dem Zyklus.
     */
    @Override
    public Aufgabe<W, F> neueAufgabe() {
        return fragenzyklus.get(naechstePosition());
    }


    private int naechstePosition() {
        // The position is incremented before it is read, so starting from -1 the first task is
        // index 0: size 3 gives 0, 1, 2, 0, ... With an empty cycle the position resets to 0 and
        // get(0) throws IndexOutOfBoundsException.
        aktuellePositionImZyklus++;
        if (aktuellePositionImZyklus >= fragenzyklus.size()) {
            aktuellePositionImZyklus = 0;
        }
        return aktuellePositionImZyklus;
    }
    
    /**
     * Kurze Anmerkung: Die FragenquelleFix ignoriert dieses Feedback; sie benötigt es nicht.
     */
    @Override
    public void feedback(Aufgabe<W,F> frage, AntwortBewertung ergebnis) {
    }
}
