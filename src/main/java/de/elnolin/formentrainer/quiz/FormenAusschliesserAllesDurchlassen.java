/*
 * Excludes nothing: every form may be asked, the lesson is ignored, and the only lesson offered is
 * "-".
 */
package de.elnolin.formentrainer.quiz;

import de.elnolin.formentrainer.grammatik.FormSpezifikation;

import java.util.Arrays;
import java.util.List;

public class FormenAusschliesserAllesDurchlassen<F extends FormSpezifikation> implements FormenAusschliesser<F> {
	@Override
	public boolean istFormAbzufragen(final F form) {
		return true;
	}

	@Override
	public void setLektion(final String lektion) {
	}

	@Override
	public List<String> alleLektionen() {
		// Arrays.asList returns a fixed-size list, so callers cannot add to it.
		return Arrays.asList("-");
	}
}
