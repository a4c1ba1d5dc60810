/*
 * Enumerates noun form specifications as every combination of case and number, and filters them
 * for callers: verarbeiteZulaessigeFormen wraps the caller's processor so that it only receives
 * forms the grammar accepts and the excluder lets through.
 */
package de.elnolin.formentrainer.quiz;

import de.elnolin.formentrainer.grammatik.FormSpezifikationSubstantiv;
import de.elnolin.formentrainer.grammatik.Grammatik;
import de.elnolin.formentrainer.grammatik.Kasus;
import de.elnolin.formentrainer.grammatik.Numerus;

public class FormeniteratorSubstantiv implements Formeniterator<FormSpezifikationSubstantiv> {

    /**
     * Fixed at construction and shared by every call of verarbeiteZulaessigeFormen.
     */
    private final FormenAusschliesser<FormSpezifikationSubstantiv> formenAusschliesser;
    
    
    /**
     * Erzeugt einen FormeniteratorSubstantiv.
     * 
     * Dadurch, dass dem Konstruktor ein FormenAusschliesser übergeben wird, kann die Iteration eingeschränkt
     * werden auf nur bestimmte Formen.
     */
    public FormeniteratorSubstantiv(FormenAusschliesser<FormSpezifikationSubstantiv> formenAusschliesser) {
        this.formenAusschliesser = formenAusschliesser;
    }


    @Override
    public void verarbeiteAlleFormen(Formverarbeiter<?, FormSpezifikationSubstantiv> verarbeiter) {
        // Case is the outer loop, so all numbers of one case come before the next case; the
        // processor's return value is ignored.
        for (Kasus kasus : Kasus.values()) {
            for (Numerus numerus : Numerus.values()) {
                verarbeiter.verarbeite(new FormSpezifikationSubstantiv(kasus, numerus));
            }
        }
    }
    
    @Override
    public <R> void verarbeiteZulaessigeFormen(Formverarbeiter<R, FormSpezifikationSubstantiv> verarbeiter, Grammatik<?,FormSpezifikationSubstantiv> grammatik) {
        verarbeiteAlleFormen(new Formverarbeiter<R, FormSpezifikationSubstantiv>() {
            @Override
            public R verarbeite(FormSpezifikationSubstantiv form) {
                // Short-circuit order means the excluder is only asked about forms the grammar
                // already accepts.
                if (grammatik.istFormGueltig(form) && formenAusschliesser.istFormAbzufragen(form)) {
                    return verarbeiter.verarbeite(form);
                } else {
                    // The null is discarded by verarbeiteAlleFormen, so rejected forms are simply
                    // skipped.
                    return null;
                }
            }
        });
    }

}
