// Stand-in for Forge's RegisterGameTestsEvent.
package net.minecraftforge.event;
import java.util.*;
public class RegisterGameTestsEvent {
    public final List<Class<?>> registered = new ArrayList<>();
    public void register(Class<?> testClass) { registered.add(testClass); }
}
