// Stand-in for Compose UI's Shape under the invented name app.stub.DummyFeatureImpl; the UI stand-in's shapes (aa.a_2) are ones.
package app.stub;

public interface DummyFeatureImpl {}
