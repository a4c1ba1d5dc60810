package de.elnolin.formentrainer.quiz;

import de.elnolin.formentrainer.grammatik.FormSpezifikation;
import de.elnolin.formentrainer.grammatik.Grammatik;

/**
 * Das Formeniterator-Interface dient dazu, beliebte Funktionen zum "Durchwusseln"
 * des Formenkatalogs anzubieten.
 * 
 * 
 * @param <F>
 *            Formspezifikation
 */
public interface Formeniterator<F extends FormSpezifikation> {

    /**
     * Führt einen gegebenen Formenverarbeiter für jede mögliche Form dieses
     * Formentyps aus.
     * 
     * @param verarbeiter
     *            Zu verwendender Formenverarbeiter.
     */
    void verarbeiteAlleFormen(Formverarbeiter<?, F> verarbeiter);


    /**
     * Führt einen gegebenen Formenverarbeiter für jede zulässige {@link FormSpezifikation} dieses Formentyps aus, d.h.
     * für jede Form, für die eine Regel in der gegebenen Grammatik existiert.
     * 
     * @param verarbeiter
     *            Zu verwendender Formenverarbeiter.
     */
    <R> void verarbeiteZulaessigeFormen(Formverarbeiter<R, F> verarbeiter, Grammatik<?, F> grammatik);
}
