package de.elnolin.formentrainer.wortschatz;

public interface Wortschatz<W extends Worteintrag> {

	/**
	 * Indices run from 0 to getAnzahlWoerter() - 1. AbstrakterWortschatz throws
	 * IllegalArgumentException outside that range.
	 */
	public W getWort(int index);

	/**
	 * Liefert das Wort mit der angegebenen Katalogform oder {@code null}, falls
	 * das Wort nicht in dem Wortschatz enthalten ist.
	 */
	public W findeWortFuerKatalogform(String katalogform);

	public int getAnzahlWoerter();

}
