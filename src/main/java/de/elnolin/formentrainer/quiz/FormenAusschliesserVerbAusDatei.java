/*
 * Verb form filter built from a file name. The constructor sets no forms and leaves the lesson
 * list empty, so every verb form may be asked and no lesson is offered. setLektion only stores the
 * chosen lesson.
 */
package de.elnolin.formentrainer.quiz;

import de.elnolin.formentrainer.grammatik.FormSpezifikationSubstantiv;
import de.elnolin.formentrainer.grammatik.FormSpezifikationVerb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FormenAusschliesserVerbAusDatei implements FormenAusschliesserVerb {
	private final Map<String, List<FormSpezifikationSubstantiv>> abzufragendeFormen;
	private final ArrayList<String> lektionenGeordnet;
	private String lektion;

	public FormenAusschliesserVerbAusDatei(final String dateiname) {
		abzufragendeFormen = null;
		lektionenGeordnet = new ArrayList<String>();
	}

	@Override
	public boolean istFormAbzufragen(final FormSpezifikationVerb form) {
		return true;
	}

	@Override
	public void setLektion(final String lektion) {
		this.lektion = lektion;
	}

	@Override
	public List<String> alleLektionen() {
		// Returns a copy, so callers cannot change the stored list or its order.
		return new ArrayList<String>(lektionenGeordnet);
	}
}
