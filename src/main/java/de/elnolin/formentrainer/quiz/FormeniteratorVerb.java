/*
 * Enumerates verb form specifications over mood, voice, tense, number and person, including forms
 * where person, or both person and number, are null, and offers the same grammar-and-excluder
 * filter as the noun iterator. The filtered variant reuses the full enumeration by wrapping the
 * caller's processor, so both methods visit forms in the same order.
 */
package de.elnolin.formentrainer.quiz;

import de.elnolin.formentrainer.grammatik.FormSpezifikationVerb;
import de.elnolin.formentrainer.grammatik.GenusVerbi;
import de.elnolin.formentrainer.grammatik.Grammatik;
import de.elnolin.formentrainer.grammatik.Modus;
import de.elnolin.formentrainer.grammatik.Numerus;
import de.elnolin.formentrainer.grammatik.Person;
import de.elnolin.formentrainer.grammatik.Tempus;

public class FormeniteratorVerb implements Formeniterator<FormSpezifikationVerb> {

    private final FormenAusschliesser<FormSpezifikationVerb> formenAusschliesser;
    
    
    /**
     * Erzeugt einen FormeniteratorVerb.
     * 
     * Dadurch, dass dem Konstruktor ein FormenAusschliesser übergeben wird, kann die Iteration eingeschränkt
     * werden auf nur bestimmte Formen.
     */
    public FormeniteratorVerb(FormenAusschliesser<FormSpezifikationVerb> formenAusschliesser) {
        this.formenAusschliesser = formenAusschliesser;
    }


    @Override
    public void verarbeiteAlleFormen(Formverarbeiter<?, FormSpezifikationVerb> verarbeiter) {
        // Per mood, voice and tense this yields numbers × (persons + 1) + 1 forms; with 2 numbers
        // and 3 persons that is 2 × 4 + 1 = 9.
        for (Modus modus : Modus.values()) {
            for (GenusVerbi genus : GenusVerbi.values()) {
                for (Tempus tempus : Tempus.values()) {
                    for (Numerus numerus : Numerus.values()) {
                        for (Person person : Person.values()) {
                            verarbeiter.verarbeite(new FormSpezifikationVerb(modus, genus, tempus, person, numerus));
                        }
                        // Form with a number but no person, visited after all persons of that
                        // number.
                        verarbeiter.verarbeite(new FormSpezifikationVerb(modus, genus, tempus, null, numerus));
                    }
                    // Form with neither person nor number, visited once per tense after all
                    // numbers.
                    verarbeiter.verarbeite(new FormSpezifikationVerb(modus, genus, tempus, null, null));
                }
            }
        }
    }

    @Override
    public <R> void verarbeiteZulaessigeFormen(Formverarbeiter<R, FormSpezifikationVerb> verarbeiter, Grammatik<?,FormSpezifikationVerb> grammatik) {
        verarbeiteAlleFormen(new Formverarbeiter<R, FormSpezifikationVerb>() {
            @Override
            public R verarbeite(FormSpezifikationVerb form) {
                // The grammar is checked first, so the excluder only sees grammar-valid forms;
                // rejected forms yield null, which the loop discards.
                if (grammatik.istFormGueltig(form) && formenAusschliesser.istFormAbzufragen(form)) {
                    return verarbeiter.verarbeite(form);
                } else {
                    return null;
                }
            }
        });
    }

}
