/*
 * JUnit 4 suite that groups the noun and verb grammar tests, the random catalogue question source
 * test, the verb vocabulary file test and the message dialog test. A single run executes all of
 * these listed classes.
 */
package de.elnolin.formentrainer;

import de.elnolin.formentrainer.grammatik.test.TestGrammatikLateinSubstantive;
import de.elnolin.formentrainer.grammatik.test.TestGrammatikLateinVerben;
import de.elnolin.formentrainer.helper.test.TestMessageDialog;
import de.elnolin.formentrainer.quiz.test.TestFragenquelleZufallKatalog;
import de.elnolin.formentrainer.wortschatz.test.TestWortschatzAusDateiVerben;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({ 
	TestGrammatikLateinVerben.class,
	TestGrammatikLateinSubstantive.class,
	TestFragenquelleZufallKatalog.class,
	TestWortschatzAusDateiVerben.class,
	TestMessageDialog.class
})
public class AllTests {

}
