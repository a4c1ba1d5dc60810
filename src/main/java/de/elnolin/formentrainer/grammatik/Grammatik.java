/*
 * Grammar contract over word type W and form type F: checks forms and builds one, optionally
 * hyphenated.
 */
package de.elnolin.formentrainer.grammatik;

public interface Grammatik<W, F> {
	public abstract boolean istFormGueltig(F form);
	public abstract boolean istFormFuerWortGueltig(F form, W wort);
	public abstract String bildeForm(W wort, F form, boolean mitTrennstrich);
}
