package net.minecraft.network;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import net.minecraft.resources.NameType;

/**
 * Every call goes to the wrapped ISaveHandler. No state is kept here.
 */
public class NameList
{
  private net.minecraft.i.mapcache.ISaveHandler delegate;
  
  public NameList(net.minecraft.i.mapcache.ISaveHandler handler) {
    delegate = handler;
  }
  
  public String getName() {
    return delegate.getName();
  }
  
  public boolean containsName(String name) {
    return delegate.containsName(name);
  }
  
  public boolean containsEntry(String name, NameType type) {
    return delegate.containsEntry(name, type);
  }
  
  public boolean isReserved(String name) {
    return delegate.isReserved(name);
  }
  
  public boolean isIgnored(String name) {
    return delegate.isIgnored(name);
  }
  
  public boolean isAllowed(String name) {
    return delegate.isAllowed(name);
  }
  
  public boolean isBlocked(String name) {
    return delegate.isBlocked(name);
  }
  
  public void put(String name, String value) {
    delegate.put(name, value);
  }
  
  public void clear() {
    delegate.clear();
  }
  
  /**
   * Builds a new list on each call, wrapping each SaveInfo in a NameEntry in iteration order. The
   * list is empty when there are no save infos.
   */
  public List getEntries() {
    List<NameEntry> entries = Lists.newArrayList();
    Iterator<net.minecraft.i.mapcache.SaveInfo> iterator = delegate.getSaveInfos().iterator();
    
    while (iterator.hasNext()) {
      net.minecraft.i.mapcache.SaveInfo info = (net.minecraft.i.mapcache.SaveInfo)iterator.next();
      entries.add(new NameEntry(info));
    }
    
    return entries;
  }
}
