/** Stand-in (stubs/) for Forge/FML: written from what the mod calls. */
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class EventBus {
	private final ArrayList<Object[]> listeners = new ArrayList<Object[]>();

	/** Finds the target's @SubscribeEvent methods. */
	public void register(Object target) {
		for (Method m : target.getClass().getMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class))
				listeners.add(new Object[] { target, m });
	}

	/** Calls the listeners whose parameter fits the event; true when it was cancelled. */
	public boolean post(Event event) {
		for (Object[] l : new ArrayList<Object[]>(listeners)) {
			Method m = (Method) l[1];
			if (m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(l[0], event);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
