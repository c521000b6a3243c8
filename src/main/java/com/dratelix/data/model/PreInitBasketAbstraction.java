/*
 * Empty abstract base that PreInitMainBasket and PreInitCustomBasket share as a common type.
 */
package com.dratelix.data.model;

public abstract class PreInitBasketAbstraction {


}
