/*
 * Narrows the form filter to verb form specifications.
 */
package de.elnolin.formentrainer.quiz;

import de.elnolin.formentrainer.grammatik.FormSpezifikationVerb;

public interface FormenAusschliesserVerb extends FormenAusschliesser<FormSpezifikationVerb> {
}
