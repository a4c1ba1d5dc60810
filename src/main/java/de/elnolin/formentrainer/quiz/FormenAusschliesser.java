/*
 * Decides which form specifications may be asked under the selected lesson; alleLektionen lists
 * the lessons that can be chosen.
 */
package de.elnolin.formentrainer.quiz;

import de.elnolin.formentrainer.grammatik.FormSpezifikation;

import java.util.List;

public interface FormenAusschliesser<F extends FormSpezifikation> {
	boolean istFormAbzufragen(F form);

	void setLektion(String lektion);

	List<String> alleLektionen();
}
