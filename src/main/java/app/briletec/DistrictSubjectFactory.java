package app.briletec;

import functions.NoArgFunction;

import lambdas.LambdaBase;

import subjects.EventSubject;

/**
 * Shared factory the lazy district subject delegate is built with.
 */
public final class DistrictSubjectFactory extends LambdaBase implements NoArgFunction {
    
    public static final DistrictSubjectFactory INSTANCE = new DistrictSubjectFactory();

    public DistrictSubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns a fresh subject on each invocation.
        return new EventSubject<>();
    }
}
