package com.garroto.jlubricant.embeddable.hsql.core;

/**
 * Applied once a database is up, before its other post-start contributions.
 */
public abstract class Compatibility implements PostStartContribution {

}
