package de.elnolin.formentrainer.quiz;

import de.elnolin.formentrainer.grammatik.FormSpezifikation;
import de.elnolin.formentrainer.grammatik.Grammatik;
import de.elnolin.formentrainer.wortschatz.Worteintrag;
import de.elnolin.formentrainer.wortschatz.Wortschatz;

import java.util.ArrayList;
import java.util.List;

/**
 * Die FragenquelleZufallKatalog bildet aus den zulässigen Formen und den Wörtern des gegebenen Wortschatzes alle
 * gültigen Wort/Form-Kombinationen und speichert sie in einem Katalog. Eine Aufgabe wird dieser
 * Sammlung als zufälliges Element gezogen, woraufhin diese Frage aus dem Katalog entfernt wird ("ausverkauft").
 * 
 * 
 * @param <W>
 *            Wort
 * @param <F>
 *            Form
 */
public class FragenquelleZufallKatalog<W extends Worteintrag, F extends FormSpezifikation> implements Fragenquelle<W, F> {

    private final FeedbackLogger logger;          // Simpler Logger, der die Frage/Ergebnis-Paare mitschreibt.
    private final List<Aufgabe<W, F>>  zulaessigeAufgaben;
    
    
    /**
     * Erzeugt eine Fragenquelle mit Zufallskatalog.
     * 
     * @param woerter           Wortbestand.
     * @param formeniterator    Iterator für die Formen der Wörter.
     * @param grammatik         Grammatik, zum Prüfen erlaubter Formen & der Gesamtform.
     */
    public FragenquelleZufallKatalog(Wortschatz<W> woerter, Formeniterator<F> formeniterator, Grammatik<W, F> grammatik) {
        this.logger = new FeedbackLogger();
        this.zulaessigeAufgaben = new ArrayList<>();
        bildeZulaessigeAufgaben(woerter, formeniterator, grammatik);
    }
    
    
    private void bildeZulaessigeAufgaben(Wortschatz<W> wortschatz, Formeniterator<F> formeniterator, Grammatik<W, F> grammatik) {
        // Forms are collected once and then checked against every word, so the form iterator runs
        // only a single time. Catalog order does not affect the uniform draw.
        List<F> formen = bildeZulaessigeFormen(formeniterator, grammatik);
        for (F form : formen) {
            for (int i = 0; i < wortschatz.getAnzahlWoerter(); i++) {
                W wort = wortschatz.getWort(i);
                if (grammatik.istFormFuerWortGueltig(form, wort)) {
                    zulaessigeAufgaben.add(new Aufgabe<W,F>(wort,form));
                }
            }
        }
    }
    
    
    private List<F> bildeZulaessigeFormen(Formeniterator<F> formeniterator, Grammatik<W, F> grammatik) {
        final List<F> zulaessigeFormen = new ArrayList<>();
        formeniterator.verarbeiteZulaessigeFormen(new Formverarbeiter<Void, F>() {
            
            @Override
            public Void verarbeite(F form) {
                zulaessigeFormen.add(form);
                return null;
            }
        }, grammatik);
        return zulaessigeFormen;
    }


    @Override
    public Aufgabe<W, F> neueAufgabe() {
        Aufgabe<W,F> neu = erfindeZufaelligeAufgabe(); 
        // neu is itself an element of the list, so remove(Object) finds a match and each drawn
        // task leaves the catalog. After exhaustion, remove(null) changes nothing.
        zulaessigeAufgaben.remove(neu);
        return neu;
    }


    private Aufgabe<W, F> erfindeZufaelligeAufgabe() {
        if (zulaessigeAufgaben.isEmpty()) {
            // An exhausted catalog yields null, which the referee turns into an empty string.
            return null;
        } else {
            return zulaessigeAufgaben.get(zufallszahl(zulaessigeAufgaben.size()));
        }
    }
    
    
    /**
     * Erzeugt eine Zufallszahl im Intervall [0,maximal)
     */
    private int zufallszahl(int maximal) {
        // Math.random() lies in [0,1), so the truncated product stays in [0, maximal): maximal 5
        // and 0.99 give 4.95, cast to 4. Callers pass only a positive size.
        return (int) (Math.random()*maximal);
    }


    @Override
    public void feedback(Aufgabe<W, F> aufgabe, AntwortBewertung ergebnis) {
        logger.feedback(aufgabe, ergebnis);
    }

}
