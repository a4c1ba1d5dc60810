/*
 * Possible ratings of an answer, returned by pruefeAntwort and passed to the feedback of the
 * question source.
 */
package de.elnolin.formentrainer.quiz;

public enum AntwortBewertung {
	FALSCH,
	RICHTIG,
	RICHTIGE_ALTERNATIVE,
	KATALOGFORM_UNBEKANNT,
	FORM_UNGUELTIG;
}
