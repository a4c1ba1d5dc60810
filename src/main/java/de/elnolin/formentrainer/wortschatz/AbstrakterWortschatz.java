/*
 * Holds a vocabulary as an ordered list that subclasses fill. Index lookups check bounds and throw
 * IllegalArgumentException outside 0..size-1.
 */
package de.elnolin.formentrainer.wortschatz;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstrakterWortschatz<W extends Worteintrag>
implements Wortschatz<W> {

	protected final List<W> woerter = new ArrayList<W>();

	@Override
	public final W getWort(int index) throws IllegalArgumentException {
		if(index >= 0 && index < woerter.size()) return woerter.get(index);
		throw new IllegalArgumentException("Unzulässiger Wortindex: " + index);
	}

	@Override
	public final int getAnzahlWoerter() {
		return woerter.size();
	}

	@Override
	public final W findeWortFuerKatalogform(String katalogform) {
		// Linear scan: with duplicate catalogue forms the earliest-added entry wins, and no match
		// yields null.
		for(W wort : woerter)
			if(wort.getKatalogform().equals(katalogform))
				return wort;
		return null;
	}

}
