package de.elnolin.formentrainer.wortschatz;

/**
 * The catalog form is the key used by findeWortFuerKatalogform.
 */
public interface Worteintrag {

	/**
	 * Liefert die Form, mit der ein Wort in einem Katalog aufgeführt ist,
	 * z. B. domina.
	 * @return Katalogform
	 */
	public String getKatalogform();

}
