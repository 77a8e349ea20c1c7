package torvino;

import static org.junit.Assert.*;

import org.junit.Test;

public class TorviNoTest {
  static TorviNoComponent component(ComponentContainer container) {
    return (TorviNoComponent) container.getActor(TorviNoComponent.role);
  }

  @Test
  public void startLoadsBundledRealms() throws Exception {
    TorviNoComponent c = component(TorviNoExample.start());
    assertEquals(2, c.getRealms().size());
    assertEquals("Example Intranet", ((TorviNoRealm) c.getRealms().iterator().next()).getName());
    assertTrue(c.getHandlers().iterator().next() instanceof TorviNoHandler);
  }
}
