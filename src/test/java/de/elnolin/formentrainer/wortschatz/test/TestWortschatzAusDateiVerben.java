/*
 * Checks the verbs read from a text file against the hard-coded verb fixture. It matches entries
 * by catalogue form and requires them to be equal wherever the fixture knows the verb.
 */
package de.elnolin.formentrainer.wortschatz.test;

import de.elnolin.formentrainer.helper.RAPSettings;
import de.elnolin.formentrainer.wortschatz.WorteintragVerb;
import de.elnolin.formentrainer.wortschatz.Wortschatz;
import de.elnolin.formentrainer.wortschatz.WortschatzAusDateiVerben;
import de.elnolin.formentrainer.wortschatz.WortschatzFixVerben;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TestWortschatzAusDateiVerben {
	private Wortschatz<WorteintragVerb>	zuTesten;
	private Wortschatz<WorteintragVerb>	fixture	= new WortschatzFixVerben();

	@Before
	public void setUp() throws Exception {
	}

	@Test
	public void testenAusFixtureGenerierteDatei() {
		// The path is relative to the working directory the test runs in.
		this.zuTesten = new WortschatzAusDateiVerben("./Verben.txt", new RAPSettings());

		for (int i = 0; i < zuTesten.getAnzahlWoerter(); i++) {
			WorteintragVerb wortAusZuTesten = zuTesten.getWort(i);
			WorteintragVerb wortAusFixture = this.fixture.findeWortFuerKatalogform(wortAusZuTesten.getKatalogform());

			System.out.println(wortAusZuTesten);
			// Verbs the fixture lacks are only printed, not checked. Fixture verbs missing from
			// the file go unnoticed.
			if (wortAusFixture != null) {
				Assert.assertEquals(wortAusFixture, wortAusZuTesten);
			}
		}
	}
}
