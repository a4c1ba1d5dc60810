/*
 * Smoke test that builds a random catalogue question source from the fixed verb vocabulary, a verb
 * form iterator that excludes nothing and the Latin verb grammar, then asks for one task. It
 * passes if no exception is thrown.
 */
package de.elnolin.formentrainer.quiz.test;

import de.elnolin.formentrainer.grammatik.GrammatikLateinVerben;
import de.elnolin.formentrainer.quiz.FormenAusschliesserAllesDurchlassen;
import de.elnolin.formentrainer.quiz.FormeniteratorVerb;
import de.elnolin.formentrainer.quiz.FragenquelleZufallKatalog;
import de.elnolin.formentrainer.wortschatz.WortschatzFixVerben;

import org.junit.Test;

public class TestFragenquelleZufallKatalog {

    @Test
    public void test() {
        new FragenquelleZufallKatalog<>(
                        new WortschatzFixVerben(),
                        new FormeniteratorVerb(new FormenAusschliesserAllesDurchlassen<>()),
                        new GrammatikLateinVerben())
                .neueAufgabe();
    }

}
