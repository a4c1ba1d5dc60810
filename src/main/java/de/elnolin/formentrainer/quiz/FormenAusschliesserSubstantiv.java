/*
 * Narrows the form filter to noun form specifications.
 */
package de.elnolin.formentrainer.quiz;

import de.elnolin.formentrainer.grammatik.FormSpezifikationSubstantiv;

public interface FormenAusschliesserSubstantiv extends FormenAusschliesser<FormSpezifikationSubstantiv> {
}
