/*
 * Common empty supertype of both pre-init response classes, holding no state.
 */
package com.dratelix.data.model;

public abstract class TaldeTecPreInitResponseAbstraction {
}
