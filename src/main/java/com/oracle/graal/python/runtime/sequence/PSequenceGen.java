/*
 * Exposes Python sequence objects to Truffle interop as arrays. It registers an InteropLibrary
 * export for PSequence and supplies a cached and an uncached implementation of the array, number
 * and string messages, each ending in a call to the matching PSequence method. The cached variant
 * fills a per-message data node on the first call, records that in one bit of state_0_, and reuses
 * the node on later calls. The uncached variant passes shared uncached helper nodes on every call.
 * The inlined helper nodes are static and keep their per-instance state in fields of those data
 * nodes.
 */
package com.oracle.graal.python.runtime.sequence;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds only the export registration; the nested classes carry the message implementations, and
 * this outer class never has instances.
 */
@GeneratedBy(PSequence.class)
public final class PSequenceGen
{
  /**
   * Registration runs once, when this class is initialized. It binds the export below to
   * PSequence, so library lookups for PSequence receivers can find the Cached and Uncached
   * implementations.
   */
  static
  {
    LibraryExport.register(PSequence.class, new InteropLibraryExports());
  }

  /**
   * The constructor is private and unused because the class serves only as a container for the
   * static block and the nested types.
   */
  private PSequenceGen() {}

  /**
   * Export descriptor for InteropLibrary on PSequence. The library machinery asks it for a Cached
   * node or an Uncached instance for a given receiver, and both of them cast that receiver to
   * PSequence in every message.
   */
  @GeneratedBy(PSequence.class)
  public static class InteropLibraryExports extends LibraryExport<InteropLibrary>
  {
    /**
     * Binds the export to the InteropLibrary type and to receivers of class PSequence. It is
     * private because only the static block above creates the single instance.
     */
    private InteropLibraryExports()
    {
      super(InteropLibrary.class, PSequence.class, false, false, 0);
    }

    /**
     * Each call yields a fresh Uncached wrapper for the receiver. The instanceof check is an
     * assertion, so it runs only when assertions are enabled; the message methods rely on the same
     * assumption when they cast.
     */
    @Override
    protected InteropLibrary createUncached(Object receiver)
    {
      assert receiver instanceof PSequence;
      InteropLibrary uncached = new Uncached(receiver);
      return uncached;
    }

    /**
     * Returns a new Cached node whose per-message caches are all null and whose state_0_ is 0. The
     * caches fill one by one as each array message is first executed on that node.
     */
    @Override
    protected InteropLibrary createCached(Object receiver)
    {
      assert receiver instanceof PSequence;
      return new Cached(receiver);
    }

    /**
     * Node-based implementation. Messages not overridden here come from the PythonAbstractObject
     * export it extends; the array, number and string messages below are routed to PSequence.
     * State is kept per node: one bit per array message in state_0_, and one data node per message
     * holding that message's helper nodes.
     */
    @GeneratedBy(PSequence.class)
    public static class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached
    {
      /**
       * Only delegates to the parent. All caches start null and state_0_ starts at 0, so every
       * array message takes its slow path exactly once per node unless the cache is not yet
       * visible.
       */
      protected Cached(Object receiver)
      {
        super(receiver);
      }

      /**
       * Needs no cached nodes, so it reads no state bit. The two assertions check that this
       * library instance accepts the receiver and that the node has been adopted into a tree
       * before use.
       */
      @Override
      public boolean hasArrayElements(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return (((PSequence) receiver)).hasArrayElements();
      }

      /**
       * Fast path needs both bit 0b1 in state_0_ and a non-null read cache. The data node is
       * passed as the inlining target, so the two static inlined nodes read and write their state
       * in its fields, and the cached GIL node goes along as the last argument. Example: with
       * state_0_ = 0b1000 (only getArraySize used so far) the test 0b1000 & 0b1 gives 0, so the
       * call leaves the fast path.
       */
      @Override
      public Object readArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        PSequence sequence = (PSequence) receiver;
        int state_0 = this.state_0_;
        if ((state_0 & 0b1) != 0)
        {
          ReadArrayElementNode_ReadArrayElementData s0_ = readArrayElementNode__readArrayElement_cache;
          // Guards against seeing the bit set while the cache reference is still null; when either
          // check fails, control falls through to the specializing slow path below.
          if (s0_ != null)
          {
            Node inliningTarget__ = s0_;
            // Checked exceptions declared by the message propagate unchanged from the PSequence
            // call; nothing here catches them.
            return sequence.readArrayElement(index, inliningTarget__, INLINED_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_, INLINED_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_GET_ITEM_, s0_.gil_);
          }
        }
        // state_0_ is compilation-final, so compiled code has folded in its current value.
        // Invalidating before the slow path discards that code, so the bit set during
        // specialization is seen after recompilation instead of being ignored.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return readArrayElementNode_AndSpecialize(sequence, index);
      }

      /**
       * Slow path for reads: builds a fresh data node, fills it, publishes it, sets bit 0b1 and
       * then performs the read with the nodes just created. It declares only
       * InvalidArrayIndexException, unlike the public message, which also lists
       * UnsupportedMessageException.
       */
      private Object readArrayElementNode_AndSpecialize(PSequence sequence, long index) throws InvalidArrayIndexException
      {
        int state_0 = this.state_0_;
        // The data node doubles as the inlining target. The inlined storage lookup and item getter
        // keep their state in its fields, not in this Cached node, which is why the same node is
        // passed on every later fast-path call.
        Node inliningTarget__ = null;
        // insert adopts the data node as a child of this library node before anything is stored in
        // it, so the GIL node inserted next hangs off the same tree.
        ReadArrayElementNode_ReadArrayElementData s0_ = insert(new ReadArrayElementNode_ReadArrayElementData());
        inliningTarget__ = s0_;
        //Ložit do specializační cache.
        GilNode gil__ = s0_.insert(GilNode.create());
        // A null GIL node is rejected here with a NullPointerException before anything is
        // published, so no half-filled cache is ever installed and the state bit stays clear.
        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s0_.gil_ = (gil__);
        // Orders the write of gil_ before the write of the cache reference. Another thread that
        // sees the published cache therefore also sees its filled GIL node.
        VarHandle.storeStoreFence();
        this.readArrayElementNode__readArrayElement_cache = s0_;
        // The bit is set only after the cache field is assigned, matching the two-part check in
        // readArrayElement. Example: from 0b1000 = 8 the state becomes 0b1001 = 9. Bits are only
        // ever ORed in and never cleared.
        state_0 = state_0 | 0b1;
        this.state_0_ = state_0;
        // Uses the freshly created nodes directly, so the first call produces the same result a
        // later fast-path call would.
        return sequence.readArrayElement(index, inliningTarget__, INLINED_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_, INLINED_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_GET_ITEM_, gil__);
      }

      /**
       * Same scheme as readArrayElement, but keyed on bit 0b10. The data node additionally holds a
       * cached PForeignToPTypeNode, which PSequence.writeArrayElement receives between the storage
       * lookup and the inlined item setter.
       */
      @Override
      public void writeArrayElement(Object receiver, long index, Object value) throws UnsupportedMessageException, UnsupportedTypeException, InvalidArrayIndexException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        PSequence sequence = (PSequence) receiver;
        int state_0 = this.state_0_;
        if ((state_0 & 0b10) != 0)
        {
          WriteArrayElementNode_WriteArrayElementData s0_ = writeArrayElementNode__writeArrayElement_cache;
          if (s0_ != null)
          {
            Node inliningTarget__ = s0_;
            sequence.writeArrayElement(index, value, inliningTarget__, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_, s0_.convert_, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SET_ITEM_, s0_.gil_);
            // This return is needed: without it the void method would continue into the slow path
            // after a successful write, deoptimize and perform the write a second time.
            return;
          }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        // The slow path itself performs the write, so nothing follows this call.
        writeArrayElementNode_AndSpecialize(sequence, index, value);
      }

      /**
       * Slow path for writes. It creates the conversion node before the GIL node; both are
       * null-checked and stored before the fence, so a published write cache never lacks either
       * child.
       */
      private void writeArrayElementNode_AndSpecialize(PSequence sequence, long index, Object value) throws InvalidArrayIndexException
      {
        int state_0 = this.state_0_;
        Node inliningTarget__ = null;
        WriteArrayElementNode_WriteArrayElementData s0_ = insert(new WriteArrayElementNode_WriteArrayElementData());
        inliningTarget__ = s0_;
        // Inserted into the data node rather than into this Cached node, so each data node owns
        // its own conversion node.
        PForeignToPTypeNode convert__ = s0_.insert(PForeignToPTypeNode.create());
        Objects.requireNonNull(convert__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s0_.convert_ = (convert__);
        GilNode gil__ = s0_.insert(GilNode.create());
        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s0_.gil_ = (gil__);
        // Makes both convert_ and gil_ visible before the cache reference becomes non-null for
        // other threads.
        VarHandle.storeStoreFence();
        this.writeArrayElementNode__writeArrayElement_cache = s0_;
        // Example: if only read and size were used, state 0b1001 = 9 becomes 0b1011 = 11 after the
        // first write.
        state_0 = state_0 | 0b10;
        this.state_0_ = state_0;
        sequence.writeArrayElement(index, value, inliningTarget__, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_, convert__, INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SET_ITEM_, gil__);
      }

      /**
       * Same scheme with bit 0b100. The inlined DeleteItemNode and the storage lookup share the
       * remove data node's state int, and the cached GIL node is passed last.
       */
      @Override
      public void removeArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        PSequence sequence = (PSequence) receiver;
        int state_0 = this.state_0_;
        if ((state_0 & 0b100) != 0)
        {
          RemoveArrayElementNode_RemoveArrayElementData s0_ = removeArrayElementNode__removeArrayElement_cache;
          if (s0_ != null)
          {
            Node inliningTarget__ = s0_;
            sequence.removeArrayElement(index, inliningTarget__, INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_, INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_DEL_ITEM_, s0_.gil_);
            // Returns after the fast-path removal so the element is not removed again by the slow
            // path below.
            return;
          }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        removeArrayElementNode_AndSpecialize(sequence, index);
      }

      /**
       * Slow path for removals: one data node, one GIL node, then publication in the same order as
       * for reads and writes.
       */
      private void removeArrayElementNode_AndSpecialize(PSequence sequence, long index) throws InvalidArrayIndexException
      {
        int state_0 = this.state_0_;
        Node inliningTarget__ = null;
        RemoveArrayElementNode_RemoveArrayElementData s0_ = insert(new RemoveArrayElementNode_RemoveArrayElementData());
        inliningTarget__ = s0_;
        // Přidává node do specializační cache.
        GilNode gil__ = s0_.insert(GilNode.create());
        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s0_.gil_ = (gil__);
        // The fence keeps the GIL node store ahead of the cache publication, as in the other slow
        // paths.
        VarHandle.storeStoreFence();
        this.removeArrayElementNode__removeArrayElement_cache = s0_;
        // Example: from 0b1011 = 11 the state becomes 0b1111 = 15 once read, write, remove and
        // size have all run.
        state_0 = state_0 | 0b100;
        this.state_0_ = state_0;
        sequence.removeArrayElement(index, inliningTarget__, INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_, INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_DEL_ITEM_, gil__);
      }

      /**
       * Bit 0b1000 guards the size cache. Only the storage lookup is inlined here; the size comes
       * from PSequence.getArraySize with that node and the GIL node.
       */
      @Override
      public long getArraySize(Object receiver) throws UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        PSequence sequence = (PSequence) receiver;
        int state_0 = this.state_0_;
        if ((state_0 & 0b1000) != 0)
        {
          GetArraySizeNode_GetArraySizeData s0_ = getArraySizeNode__getArraySize_cache;
          if (s0_ != null)
          {
            Node inliningTarget__ = s0_;
            // The returned long is whatever PSequence reports; no bound or sign check is applied
            // here.
            return sequence.getArraySize(inliningTarget__, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_GET_SEQUENCE_STORAGE_NODE_, s0_.gil_);
          }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return getArraySizeNode_AndSpecialize(sequence);
      }

      /**
       * Slow path for the size. It declares no checked exception, while the public message
       * declares UnsupportedMessageException, which the fast-path call may raise.
       */
      private long getArraySizeNode_AndSpecialize(PSequence sequence)
      {
        int state_0 = this.state_0_;
        Node inliningTarget__ = null;
        GetArraySizeNode_GetArraySizeData s0_ = insert(new GetArraySizeNode_GetArraySizeData());
        inliningTarget__ = s0_;
        // Přidává node do specializační cache.
        GilNode gil__ = s0_.insert(GilNode.create());
        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s0_.gil_ = (gil__);
        VarHandle.storeStoreFence();
        this.getArraySizeNode__getArraySize_cache = s0_;
        // Example: on a fresh node, state 0 becomes 0b1000 = 8 after the first size query.
        state_0 = state_0 | 0b1000;
        this.state_0_ = state_0;
        return sequence.getArraySize(inliningTarget__, INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_GET_SEQUENCE_STORAGE_NODE_, gil__);
      }

      /**
       * Bit 0b10000 = 16 guards this cache. The answer comes from PSequence.isArrayElementReadable
       * with an inlined IsInBoundsNode; no storage lookup node is passed, and no exception is
       * declared.
       */
      @Override
      public boolean isArrayElementReadable(Object receiver, long index)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        PSequence sequence = (PSequence) receiver;
        int state_0 = this.state_0_;
        if ((state_0 & 0b10000) != 0)
        {
          IsArrayElementReadableNode_IsArrayElementReadableData s0_ = isArrayElementReadableNode__isArrayElementReadable_cache;
          if (s0_ != null)
          {
            Node inliningTarget__ = s0_;
            // The index goes to PSequence as a long; any range decision is made there and in the
            // inlined bounds node, not here.
            return sequence.isArrayElementReadable(index, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_IS_IN_BOUNDS_NODE_, s0_.gil_);
          }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return isArrayElementReadableNode_AndSpecialize(sequence, index);
      }

      /**
       * Slow path for the readable check, built in the same order: data node, GIL node, fence,
       * cache, bit.
       */
      private boolean isArrayElementReadableNode_AndSpecialize(PSequence sequence, long index)
      {
        int state_0 = this.state_0_;
        Node inliningTarget__ = null;
        IsArrayElementReadableNode_IsArrayElementReadableData s0_ = insert(new IsArrayElementReadableNode_IsArrayElementReadableData());
        inliningTarget__ = s0_;
        // Přidává node do specializační cache.
        GilNode gil__ = s0_.insert(GilNode.create());
        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s0_.gil_ = (gil__);
        VarHandle.storeStoreFence();
        this.isArrayElementReadableNode__isArrayElementReadable_cache = s0_;
        // Example: 0b1111 = 15 becomes 0b11111 = 31 after the first readable check.
        state_0 = state_0 | 0b10000;
        this.state_0_ = state_0;
        return sequence.isArrayElementReadable(index, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_IS_IN_BOUNDS_NODE_, gil__);
      }

      /**
       * Bit 0b100000 = 32 guards this cache. It has the same structure as the readable check but
       * uses its own inlined IsInBoundsNode bound to its own data node, so the two checks never
       * share state.
       */
      @Override
      public boolean isArrayElementModifiable(Object receiver, long index)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        PSequence sequence = (PSequence) receiver;
        int state_0 = this.state_0_;
        if ((state_0 & 0b100000) != 0)
        {
          IsArrayElementModifiableNode_IsArrayElementModifiableData s0_ = isArrayElementModifiableNode__isArrayElementModifiable_cache;
          if (s0_ != null)
          {
            Node inliningTarget__ = s0_;
            return sequence.isArrayElementModifiable(index, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_IS_IN_BOUNDS_NODE_, s0_.gil_);
          }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        // Like the other array messages, the first call on a node always reaches this slow path
        // after invalidating compiled code.
        return isArrayElementModifiableNode_AndSpecialize(sequence, index);
      }

      /**
       * Slow path for the modifiable check; it publishes the cache only after its GIL node is
       * stored.
       */
      private boolean isArrayElementModifiableNode_AndSpecialize(PSequence sequence, long index)
      {
        int state_0 = this.state_0_;
        Node inliningTarget__ = null;
        IsArrayElementModifiableNode_IsArrayElementModifiableData s0_ = insert(new IsArrayElementModifiableNode_IsArrayElementModifiableData());
        inliningTarget__ = s0_;
        // Přidává node do specializační cache.
        GilNode gil__ = s0_.insert(GilNode.create());
        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s0_.gil_ = (gil__);
        VarHandle.storeStoreFence();
        this.isArrayElementModifiableNode__isArrayElementModifiable_cache = s0_;
        // Example: adding 32 to 31 gives 0b111111 = 63.
        state_0 = state_0 | 0b100000;
        this.state_0_ = state_0;
        return sequence.isArrayElementModifiable(index, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_IS_IN_BOUNDS_NODE_, gil__);
      }

      /**
       * Bit 0b1000000 = 64 guards this cache. The decision is delegated to
       * PSequence.isArrayElementInsertable with its own inlined bounds node and the cached GIL
       * node.
       */
      @Override
      public boolean isArrayElementInsertable(Object receiver, long index)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        PSequence sequence = (PSequence) receiver;
        int state_0 = this.state_0_;
        if ((state_0 & 0b1000000) != 0)
        {
          IsArrayElementInsertableNode_IsArrayElementInsertableData s0_ = isArrayElementInsertableNode__isArrayElementInsertable_cache;
          if (s0_ != null)
          {
            Node inliningTarget__ = s0_;
            return sequence.isArrayElementInsertable(index, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_IS_IN_BOUNDS_NODE_, s0_.gil_);
          }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return isArrayElementInsertableNode_AndSpecialize(sequence, index);
      }

      /**
       * Slow path for the insertable check, same publication order as the others.
       */
      private boolean isArrayElementInsertableNode_AndSpecialize(PSequence sequence, long index)
      {
        int state_0 = this.state_0_;
        Node inliningTarget__ = null;
        IsArrayElementInsertableNode_IsArrayElementInsertableData s0_ = insert(new IsArrayElementInsertableNode_IsArrayElementInsertableData());
        inliningTarget__ = s0_;
        // Přidává node do specializační cache.
        GilNode gil__ = s0_.insert(GilNode.create());
        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s0_.gil_ = (gil__);
        VarHandle.storeStoreFence();
        this.isArrayElementInsertableNode__isArrayElementInsertable_cache = s0_;
        // Example: adding 64 to 63 gives 0b1111111 = 127.
        state_0 = state_0 | 0b1000000;
        this.state_0_ = state_0;
        return sequence.isArrayElementInsertable(index, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_IS_IN_BOUNDS_NODE_, gil__);
      }

      /**
       * Bit 0b10000000 = 128 is the highest bit used. Once all eight array messages have run on a
       * node, state_0_ = 0b11111111 = 255 and every call takes its fast path.
       */
      @Override
      public boolean isArrayElementRemovable(Object receiver, long index)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        PSequence sequence = (PSequence) receiver;
        int state_0 = this.state_0_;
        if ((state_0 & 0b10000000) != 0)
        {
          IsArrayElementRemovableNode_IsArrayElementRemovableData s0_ = isArrayElementRemovableNode__isArrayElementRemovable_cache;
          if (s0_ != null)
          {
            Node inliningTarget__ = s0_;
            return sequence.isArrayElementRemovable(index, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_IS_IN_BOUNDS_NODE_, s0_.gil_);
          }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return isArrayElementRemovableNode_AndSpecialize(sequence, index);
      }

      /**
       * Slow path for the removable check; its result goes straight back to the caller.
       */
      private boolean isArrayElementRemovableNode_AndSpecialize(PSequence sequence, long index)
      {
        int state_0 = this.state_0_;
        Node inliningTarget__ = null;
        IsArrayElementRemovableNode_IsArrayElementRemovableData s0_ = insert(new IsArrayElementRemovableNode_IsArrayElementRemovableData());
        inliningTarget__ = s0_;
        // Přidává node do specializační cache.
        GilNode gil__ = s0_.insert(GilNode.create());
        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s0_.gil_ = (gil__);
        VarHandle.storeStoreFence();
        this.isArrayElementRemovableNode__isArrayElementRemovable_cache = s0_;
        // Example: adding 128 to 127 gives 255, the value with every array bit set.
        state_0 = state_0 | 0b10000000;
        this.state_0_ = state_0;
        return sequence.isArrayElementRemovable(index, inliningTarget__, INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_IS_IN_BOUNDS_NODE_, gil__);
      }

      /**
       * The number and string messages below need no cached helper nodes, so they skip state_0_
       * entirely and only cast and delegate after the same two assertions.
       */
      @Override
      public boolean isNumber(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return (((PSequence) receiver)).isNumber();
      }

      @Override
      public boolean isString(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return (((PSequence) receiver)).isString();
      }

      /**
       * The fitsIn checks each answer through the PSequence method of the same name; the matching
       * as methods further down are the ones that declare UnsupportedMessageException.
       */
      @Override
      public boolean fitsInByte(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return (((PSequence) receiver)).fitsInByte();
      }

      @Override
      public boolean fitsInShort(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return (((PSequence) receiver)).fitsInShort();
      }

      @Override
      public boolean fitsInInt(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return (((PSequence) receiver)).fitsInInt();
      }

      @Override
      public boolean fitsInLong(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return (((PSequence) receiver)).fitsInLong();
      }

      @Override
      public boolean fitsInFloat(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return (((PSequence) receiver)).fitsInFloat();
      }

      @Override
      public boolean fitsInDouble(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return (((PSequence) receiver)).fitsInDouble();
      }

      /**
       * Each conversion delegates to the PSequence method of the same name; a receiver that cannot
       * convert reports it through the declared UnsupportedMessageException.
       */
      @Override
      public byte asByte(Object receiver) throws UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return (((PSequence) receiver)).asByte();
      }

      @Override
      public short asShort(Object receiver) throws UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return (((PSequence) receiver)).asShort();
      }

      @Override
      public int asInt(Object receiver) throws UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return (((PSequence) receiver)).asInt();
      }

      @Override
      public long asLong(Object receiver) throws UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return (((PSequence) receiver)).asLong();
      }

      @Override
      public float asFloat(Object receiver) throws UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return (((PSequence) receiver)).asFloat();
      }

      @Override
      public double asDouble(Object receiver) throws UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return (((PSequence) receiver)).asDouble();
      }

      /**
       * Returns a Java String from PSequence.asString; no conversion to TruffleString happens on
       * this path.
       */
      @Override
      public String asString(Object receiver) throws UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return (((PSequence) receiver)).asString();
      }

      /**
       * Handle to the int field readArrayElement_state_0_ of the read data node. The inlined nodes
       * below each receive a disjoint slice of that int. These inlined node objects are static and
       * shared by every Cached instance; their per-node state lives in the data node passed as
       * inliningTarget.
       */
      private static final InlineSupport.StateField READ_ARRAY_ELEMENT__READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_STATE_0_UPDATER = InlineSupport.StateField.create(ReadArrayElementNode_ReadArrayElementData.lookup_(), "readArrayElement_state_0_");
      /**
       * subUpdater(0, 3) gives the storage lookup bits 0 to 2 of the state int, plus one Object
       * reference field. The field name string must match the declaration in the read data class
       * exactly, because it is resolved through that class's lookup_.
       */
      private static final SequenceNodes.GetSequenceStorageNode INLINED_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(
      InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class,READ_ARRAY_ELEMENT__READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(0, 3),InlineSupport.ReferenceField.create(ReadArrayElementNode_ReadArrayElementData.lookup_(), "readArrayElementNode__readArrayElement_getSequenceStorageNode__field1_", Object.class)));

      /**
       * Starts at offset 3, right after the storage lookup's 3 bits, and takes 9 bits, so bits 3
       * to 11 are used and the read state int needs 12 bits in all. Overlapping slices would let
       * the two nodes overwrite each other's state.
       */
      private static final SequenceStorageNodes.GetItemScalarNode INLINED_READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_GET_ITEM_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(
      InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class,READ_ARRAY_ELEMENT__READ_ARRAY_ELEMENT_NODE__READ_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(3, 9),InlineSupport.ReferenceField.create(ReadArrayElementNode_ReadArrayElementData.lookup_(), "readArrayElementNode__readArrayElement_getItem__field1_", Node.class)));

      /**
       * State handle for the write data node; its two inlined nodes are laid out the same way as
       * the read pair.
       */
      private static final InlineSupport.StateField WRITE_ARRAY_ELEMENT__WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_STATE_0_UPDATER = InlineSupport.StateField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElement_state_0_");
      /**
       * Bits 0 to 2 of the write state int, with one Object reference field in the write data
       * node.
       */
      private static final SequenceNodes.GetSequenceStorageNode INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(
      InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class,WRITE_ARRAY_ELEMENT__WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(0, 3),InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_getSequenceStorageNode__field1_", Object.class)));

      /**
       * SetItemScalarNode takes 16 bits from offset 3, so the write state int uses bits 0 to 18.
       * It also needs two Node reference fields, both declared in the write data class under the
       * exact names given here.
       */
      private static final SequenceStorageNodes.SetItemScalarNode INLINED_WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_SET_ITEM_ = SequenceStorageNodesFactory.SetItemScalarNodeGen.inline(
      InlineSupport.InlineTarget.create(SequenceStorageNodes.SetItemScalarNode.class,WRITE_ARRAY_ELEMENT__WRITE_ARRAY_ELEMENT_NODE__WRITE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(3, 16),InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_setItem__field1_", Node.class),InlineSupport.ReferenceField.create(WriteArrayElementNode_WriteArrayElementData.lookup_(), "writeArrayElementNode__writeArrayElement_setItem__field2_", Node.class)));

      /**
       * State handle for the remove data node.
       */
      private static final InlineSupport.StateField REMOVE_ARRAY_ELEMENT__REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_STATE_0_UPDATER = InlineSupport.StateField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElement_state_0_");
      /**
       * Bits 0 to 2 of the remove state int for the storage lookup, with one Object reference
       * field.
       */
      private static final SequenceNodes.GetSequenceStorageNode INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(
      InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class,REMOVE_ARRAY_ELEMENT__REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(0, 3),InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_getSequenceStorageNode__field1_", Object.class)));

      /**
       * DeleteItemNode takes 6 bits from offset 3, covering bits 3 to 8, and two Node reference
       * fields in the remove data node.
       */
      private static final SequenceStorageNodes.DeleteItemNode INLINED_REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_DEL_ITEM_ = SequenceStorageNodesFactory.DeleteItemNodeGen.inline(
      InlineSupport.InlineTarget.create(SequenceStorageNodes.DeleteItemNode.class,REMOVE_ARRAY_ELEMENT__REMOVE_ARRAY_ELEMENT_NODE__REMOVE_ARRAY_ELEMENT_STATE_0_UPDATER.subUpdater(3, 6),InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field1_", Node.class),InlineSupport.ReferenceField.create(RemoveArrayElementNode_RemoveArrayElementData.lookup_(), "removeArrayElementNode__removeArrayElement_delItem__field2_", Node.class)));

      /**
       * State handle for the size data node, which hosts only one inlined node.
       */
      private static final InlineSupport.StateField GET_ARRAY_SIZE__GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_STATE_0_UPDATER = InlineSupport.StateField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySize_state_0_");
      /**
       * The storage lookup for the size message uses bits 0 to 2 and one Object reference field,
       * the same layout as in the read, write and remove data nodes.
       */
      private static final SequenceNodes.GetSequenceStorageNode INLINED_GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(
      InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class,GET_ARRAY_SIZE__GET_ARRAY_SIZE_NODE__GET_ARRAY_SIZE_STATE_0_UPDATER.subUpdater(0, 3),InlineSupport.ReferenceField.create(GetArraySizeNode_GetArraySizeData.lookup_(), "getArraySizeNode__getArraySize_getSequenceStorageNode__field1_", Object.class)));

      /**
       * State handle for the readable data node.
       */
      private static final InlineSupport.StateField IS_ARRAY_ELEMENT_READABLE__IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(), "isArrayElementReadable_state_0_");
      /**
       * IsInBoundsNode takes bits 0 to 4 (5 bits) and two reference fields, one typed Node and one
       * Object, in the readable data node.
       */
      private static final SequenceNodes.IsInBoundsNode INLINED_IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_IS_IN_BOUNDS_NODE_ = SequenceNodesFactory.IsInBoundsNodeGen.inline(
      InlineSupport.InlineTarget.create(SequenceNodes.IsInBoundsNode.class,IS_ARRAY_ELEMENT_READABLE__IS_ARRAY_ELEMENT_READABLE_NODE__IS_ARRAY_ELEMENT_READABLE_STATE_0_UPDATER.subUpdater(0, 5),InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(), "isArrayElementReadableNode__isArrayElementReadable_isInBoundsNode__field1_", Node.class),InlineSupport.ReferenceField.create(IsArrayElementReadableNode_IsArrayElementReadableData.lookup_(), "isArrayElementReadableNode__isArrayElementReadable_isInBoundsNode__field2_", Object.class)));

      /**
       * State handle for the modifiable data node.
       */
      private static final InlineSupport.StateField IS_ARRAY_ELEMENT_MODIFIABLE__IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(), "isArrayElementModifiable_state_0_");
      /**
       * Same 5-bit slice and two reference fields as the readable check, but bound to the
       * modifiable data node's own fields.
       */
      private static final SequenceNodes.IsInBoundsNode INLINED_IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_IS_IN_BOUNDS_NODE_ = SequenceNodesFactory.IsInBoundsNodeGen.inline(
      InlineSupport.InlineTarget.create(SequenceNodes.IsInBoundsNode.class,IS_ARRAY_ELEMENT_MODIFIABLE__IS_ARRAY_ELEMENT_MODIFIABLE_NODE__IS_ARRAY_ELEMENT_MODIFIABLE_STATE_0_UPDATER.subUpdater(0, 5),InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(), "isArrayElementModifiableNode__isArrayElementModifiable_isInBoundsNode__field1_", Node.class),InlineSupport.ReferenceField.create(IsArrayElementModifiableNode_IsArrayElementModifiableData.lookup_(), "isArrayElementModifiableNode__isArrayElementModifiable_isInBoundsNode__field2_", Object.class)));

      /**
       * State handle for the insertable data node.
       */
      private static final InlineSupport.StateField IS_ARRAY_ELEMENT_INSERTABLE__IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(), "isArrayElementInsertable_state_0_");
      /**
       * Same layout again: bits 0 to 4 and one Node plus one Object field in the insertable data
       * node.
       */
      private static final SequenceNodes.IsInBoundsNode INLINED_IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_IS_IN_BOUNDS_NODE_ = SequenceNodesFactory.IsInBoundsNodeGen.inline(
      InlineSupport.InlineTarget.create(SequenceNodes.IsInBoundsNode.class,IS_ARRAY_ELEMENT_INSERTABLE__IS_ARRAY_ELEMENT_INSERTABLE_NODE__IS_ARRAY_ELEMENT_INSERTABLE_STATE_0_UPDATER.subUpdater(0, 5),InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(), "isArrayElementInsertableNode__isArrayElementInsertable_isInBoundsNode__field1_", Node.class),InlineSupport.ReferenceField.create(IsArrayElementInsertableNode_IsArrayElementInsertableData.lookup_(), "isArrayElementInsertableNode__isArrayElementInsertable_isInBoundsNode__field2_", Object.class)));

      /**
       * State handle for the removable data node.
       */
      private static final InlineSupport.StateField IS_ARRAY_ELEMENT_REMOVABLE__IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(), "isArrayElementRemovable_state_0_");
      /**
       * Same layout as the other three bounds checks, bound to the removable data node's own
       * fields.
       */
      private static final SequenceNodes.IsInBoundsNode INLINED_IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_IS_IN_BOUNDS_NODE_ = SequenceNodesFactory.IsInBoundsNodeGen.inline(
      InlineSupport.InlineTarget.create(SequenceNodes.IsInBoundsNode.class,IS_ARRAY_ELEMENT_REMOVABLE__IS_ARRAY_ELEMENT_REMOVABLE_NODE__IS_ARRAY_ELEMENT_REMOVABLE_STATE_0_UPDATER.subUpdater(0, 5),InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(), "isArrayElementRemovableNode__isArrayElementRemovable_isInBoundsNode__field1_", Node.class),InlineSupport.ReferenceField.create(IsArrayElementRemovableNode_IsArrayElementRemovableData.lookup_(), "isArrayElementRemovableNode__isArrayElementRemovable_isInBoundsNode__field2_", Object.class)));

      /**
       * One bit per array message: read 0b1, write 0b10, remove 0b100, size 0b1000, readable
       * 0b10000, modifiable 0b100000, insertable 0b1000000, removable 0b10000000. In the shown
       * code bits are only ever set and never cleared.
       */
      @CompilerDirectives.CompilationFinal
      private int state_0_;

      @Child
      private PForeignToPTypeNode convert;

      @Child
      private TruffleString.FromJavaStringNode js2ts;

      @Child
      private PythonAbstractObject.PKeyInfoNode keyInfoNode;

      @Child
      private GetInteropBehaviorNode getBehavior;

      @Child
      private GetInteropBehaviorValueNode getValue;

      @Child
      private GetClassNode getClass;

      @Child
      private PythonBufferAccessLibrary bufferLib;

      /**
       * Per-message data node caches, each null until the matching slow path runs. Each one is
       * assigned only after the fence that follows storing its GIL node (and, for writes, its
       * conversion node).
       */
      @Child
      private ReadArrayElementNode_ReadArrayElementData readArrayElementNode__readArrayElement_cache;

      @Child
      private WriteArrayElementNode_WriteArrayElementData writeArrayElementNode__writeArrayElement_cache;

      @Child
      private RemoveArrayElementNode_RemoveArrayElementData removeArrayElementNode__removeArrayElement_cache;

      @Child
      private GetArraySizeNode_GetArraySizeData getArraySizeNode__getArraySize_cache;

      @Child
      private IsArrayElementReadableNode_IsArrayElementReadableData isArrayElementReadableNode__isArrayElementReadable_cache;

      @Child
      private IsArrayElementModifiableNode_IsArrayElementModifiableData isArrayElementModifiableNode__isArrayElementModifiable_cache;

      @Child
      private IsArrayElementInsertableNode_IsArrayElementInsertableData isArrayElementInsertableNode__isArrayElementInsertable_cache;

      @Child
      private IsArrayElementRemovableNode_IsArrayElementRemovableData isArrayElementRemovableNode__isArrayElementRemovable_cache;

      /**
       * Holds per-node state for readArrayElement: the state int and the reference fields used by
       * the inlined storage lookup and item getter, plus the GIL node. DenyReplace forbids
       * replacing this node, whose fields the static inlined nodes address through handles.
       */
      @DenyReplace
      @GeneratedBy(PSequence.class)
      private static final class ReadArrayElementNode_ReadArrayElementData extends Node implements DSLSupport.SpecializationDataNode
      {
        /**
         * Written and read only through the StateField handle built from this class's lookup; bits
         * 0 to 2 belong to the storage lookup and bits 3 to 11 to the item getter.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int readArrayElement_state_0_;

        /**
         * Reference slot of the inlined storage lookup; its name must stay in sync with the string
         * passed to ReferenceField.create.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private Object readArrayElementNode__readArrayElement_getSequenceStorageNode__field1_;

        /**
         * Child slot of the inlined item getter, reached only through its field handle.
         */
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node readArrayElementNode__readArrayElement_getItem__field1_;

        /**
         * Set once by the slow path, before the fence and before the data node is published.
         */
        @Child
        GilNode gil_;

        ReadArrayElementNode_ReadArrayElementData() {}

        /**
         * Gives the field handles private access to this class, which they need because the state
         * and reference fields are private.
         */
        private static MethodHandles.Lookup lookup_()
        {
          return MethodHandles.lookup();
        }

      }

      /**
       * Write counterpart of the read data node, with two setItem reference slots and the cached
       * convert_ child in addition to the GIL node.
       */
      @DenyReplace
      @GeneratedBy(PSequence.class)
      private static final class WriteArrayElementNode_WriteArrayElementData extends Node implements DSLSupport.SpecializationDataNode
      {
        /**
         * Shared by the inlined storage lookup (bits 0 to 2) and the inlined item setter (bits 3
         * to 18).
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int writeArrayElement_state_0_;

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private Object writeArrayElementNode__writeArrayElement_getSequenceStorageNode__field1_;

        /**
         * Filled by the write slow path and passed to PSequence.writeArrayElement on every
         * fast-path write.
         */
        @Child
        PForeignToPTypeNode convert_;

        @Child
        @InlineSupport.UnsafeAccessedField
        private Node writeArrayElementNode__writeArrayElement_setItem__field1_;

        @Child
        @InlineSupport.UnsafeAccessedField
        private Node writeArrayElementNode__writeArrayElement_setItem__field2_;

        @Child
        GilNode gil_;

        WriteArrayElementNode_WriteArrayElementData() {}

        /**
         * Lets the static handles in Cached reach the private fields of this class.
         */
        private static MethodHandles.Lookup lookup_()
        {
          return MethodHandles.lookup();
        }

      }

      /**
       * Remove counterpart, with two delItem reference slots and a GIL node; its state int uses
       * bits 0 to 8.
       */
      @DenyReplace
      @GeneratedBy(PSequence.class)
      private static final class RemoveArrayElementNode_RemoveArrayElementData extends Node implements DSLSupport.SpecializationDataNode
      {
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int removeArrayElement_state_0_;

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private Object removeArrayElementNode__removeArrayElement_getSequenceStorageNode__field1_;

        @Child
        @InlineSupport.UnsafeAccessedField
        private Node removeArrayElementNode__removeArrayElement_delItem__field1_;

        @Child
        @InlineSupport.UnsafeAccessedField
        private Node removeArrayElementNode__removeArrayElement_delItem__field2_;

        @Child
        GilNode gil_;

        RemoveArrayElementNode_RemoveArrayElementData() {}

        /**
         * Lets the static handles in Cached reach the private fields of this class.
         */
        private static MethodHandles.Lookup lookup_()
        {
          return MethodHandles.lookup();
        }

      }

      /**
       * Smallest data node: only the storage lookup's state and reference slot, plus the GIL node
       * used by getArraySize.
       */
      @DenyReplace
      @GeneratedBy(PSequence.class)
      private static final class GetArraySizeNode_GetArraySizeData extends Node implements DSLSupport.SpecializationDataNode
      {
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int getArraySize_state_0_;

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private Object getArraySizeNode__getArraySize_getSequenceStorageNode__field1_;

        @Child
        GilNode gil_;

        GetArraySizeNode_GetArraySizeData() {}

        /**
         * Lets the static handles in Cached reach the private fields of this class.
         */
        private static MethodHandles.Lookup lookup_()
        {
          return MethodHandles.lookup();
        }

      }

      /**
       * Data node for the readable check. Its state int holds only the 5 bits of the inlined
       * IsInBoundsNode, alongside that node's two reference slots and the GIL node.
       */
      @DenyReplace
      @GeneratedBy(PSequence.class)
      private static final class IsArrayElementReadableNode_IsArrayElementReadableData extends Node implements DSLSupport.SpecializationDataNode
      {
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int isArrayElementReadable_state_0_;

        @Child
        @InlineSupport.UnsafeAccessedField
        private Node isArrayElementReadableNode__isArrayElementReadable_isInBoundsNode__field1_;

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private Object isArrayElementReadableNode__isArrayElementReadable_isInBoundsNode__field2_;

        @Child
        GilNode gil_;

        IsArrayElementReadableNode_IsArrayElementReadableData() {}

        /**
         * Lets the static handles in Cached reach the private fields of this class.
         */
        private static MethodHandles.Lookup lookup_()
        {
          return MethodHandles.lookup();
        }

      }

      /**
       * Data node for the modifiable check, the same shape as the readable one but a separate
       * instance, so the two checks keep separate inlined state.
       */
      @DenyReplace
      @GeneratedBy(PSequence.class)
      private static final class IsArrayElementModifiableNode_IsArrayElementModifiableData extends Node implements DSLSupport.SpecializationDataNode
      {
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int isArrayElementModifiable_state_0_;

        @Child
        @InlineSupport.UnsafeAccessedField
        private Node isArrayElementModifiableNode__isArrayElementModifiable_isInBoundsNode__field1_;

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private Object isArrayElementModifiableNode__isArrayElementModifiable_isInBoundsNode__field2_;

        @Child
        GilNode gil_;

        IsArrayElementModifiableNode_IsArrayElementModifiableData() {}

        private static MethodHandles.Lookup lookup_()
        {
          return MethodHandles.lookup();
        }

      }

      /**
       * Data node for the insertable check, with the same shape as the other bounds-check data
       * nodes.
       */
      @DenyReplace
      @GeneratedBy(PSequence.class)
      private static final class IsArrayElementInsertableNode_IsArrayElementInsertableData extends Node implements DSLSupport.SpecializationDataNode
      {
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int isArrayElementInsertable_state_0_;

        @Child
        @InlineSupport.UnsafeAccessedField
        private Node isArrayElementInsertableNode__isArrayElementInsertable_isInBoundsNode__field1_;

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private Object isArrayElementInsertableNode__isArrayElementInsertable_isInBoundsNode__field2_;

        @Child
        GilNode gil_;

        IsArrayElementInsertableNode_IsArrayElementInsertableData() {}

        private static MethodHandles.Lookup lookup_()
        {
          return MethodHandles.lookup();
        }

      }

      /**
       * Data node for the removable check, with the same shape as the other bounds-check data
       * nodes.
       */
      @DenyReplace
      @GeneratedBy(PSequence.class)
      private static final class IsArrayElementRemovableNode_IsArrayElementRemovableData extends Node implements DSLSupport.SpecializationDataNode
      {
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int isArrayElementRemovable_state_0_;

        @Child
        @InlineSupport.UnsafeAccessedField
        private Node isArrayElementRemovableNode__isArrayElementRemovable_isInBoundsNode__field1_;

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private Object isArrayElementRemovableNode__isArrayElementRemovable_isInBoundsNode__field2_;

        @Child
        GilNode gil_;

        IsArrayElementRemovableNode_IsArrayElementRemovableData() {}

        private static MethodHandles.Lookup lookup_()
        {
          return MethodHandles.lookup();
        }

      }

    }

    /**
     * Stateless implementation used without node caching. Each message is a TruffleBoundary call
     * that passes uncached helper nodes and this object as the node argument, so there are no
     * state bits, data nodes or deoptimizations.
     */
    @GeneratedBy(PSequence.class)
    public static class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached
    {
      /**
       * Only delegates; unlike Cached, this class adds no fields of its own.
       */
      protected Uncached(Object receiver)
      {
        super(receiver);
      }

      /**
       * Adds only the compilation boundary; whether the receiver is accepted is decided by the
       * parent implementation.
       */
      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean accepts(Object receiver)
      {
        return super.accepts(receiver);
      }

      /**
       * There is no adoption assertion here, since an uncached library is not part of a node tree;
       * only the accepts check remains.
       */
      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean hasArrayElements(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return (((PSequence) receiver)).hasArrayElements();
      }

      /**
       * Where the cached path uses a data node and inlined nodes, every call here fetches the
       * uncached storage lookup, item getter and GIL node, and passes this as the inlining target.
       */
      @Override
      @CompilerDirectives.TruffleBoundary
      public Object readArrayElement(Object receiver, long index) throws InvalidArrayIndexException, UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        PSequence sequence = (PSequence) receiver;
        return sequence.readArrayElement(index, this, SequenceNodes.GetSequenceStorageNode.getUncached(), SequenceStorageNodesFactory.GetItemScalarNodeGen.getUncached(), GilNode.getUncached());
      }

      /**
       * Uses the uncached PForeignToPTypeNode where the cached path passes its stored convert_;
       * the other arguments mirror the cached write.
       */
      @Override
      @CompilerDirectives.TruffleBoundary
      public void writeArrayElement(Object receiver, long index, Object value) throws InvalidArrayIndexException, UnsupportedMessageException, UnsupportedTypeException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        PSequence sequence = (PSequence) receiver;
        sequence.writeArrayElement(index, value, this, SequenceNodes.GetSequenceStorageNode.getUncached(), PForeignToPTypeNode.getUncached(), SequenceStorageNodesFactory.SetItemScalarNodeGen.getUncached(), GilNode.getUncached());
      }

      /**
       * Mirrors the cached removal with the uncached storage lookup, DeleteItemNode and GIL node.
       */
      @Override
      @CompilerDirectives.TruffleBoundary
      public void removeArrayElement(Object receiver, long index) throws InvalidArrayIndexException, UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        PSequence sequence = (PSequence) receiver;
        sequence.removeArrayElement(index, this, SequenceNodes.GetSequenceStorageNode.getUncached(), SequenceStorageNodesFactory.DeleteItemNodeGen.getUncached(), GilNode.getUncached());
      }

      /**
       * Mirrors the cached size query; the only helpers are the uncached storage lookup and the
       * GIL node.
       */
      @Override
      @CompilerDirectives.TruffleBoundary
      public long getArraySize(Object receiver) throws UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        PSequence sequence = (PSequence) receiver;
        return sequence.getArraySize(this, SequenceNodes.GetSequenceStorageNode.getUncached(), GilNode.getUncached());
      }

      /**
       * Takes the uncached IsInBoundsNode and the uncached GIL node; as in the cached variant, no
       * storage lookup node is passed.
       */
      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean isArrayElementReadable(Object receiver, long index)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        PSequence sequence = (PSequence) receiver;
        return sequence.isArrayElementReadable(index, this, SequenceNodesFactory.IsInBoundsNodeGen.getUncached(), GilNode.getUncached());
      }

      /**
       * Same argument shape as the uncached readable check, routed to
       * PSequence.isArrayElementModifiable.
       */
      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean isArrayElementModifiable(Object receiver, long index)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        PSequence sequence = (PSequence) receiver;
        return sequence.isArrayElementModifiable(index, this, SequenceNodesFactory.IsInBoundsNodeGen.getUncached(), GilNode.getUncached());
      }

      /**
       * Same argument shape as the uncached readable check, routed to
       * PSequence.isArrayElementInsertable.
       */
      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean isArrayElementInsertable(Object receiver, long index)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        PSequence sequence = (PSequence) receiver;
        return sequence.isArrayElementInsertable(index, this, SequenceNodesFactory.IsInBoundsNodeGen.getUncached(), GilNode.getUncached());
      }

      /**
       * Same argument shape as the uncached readable check, routed to
       * PSequence.isArrayElementRemovable.
       */
      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean isArrayElementRemovable(Object receiver, long index)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        PSequence sequence = (PSequence) receiver;
        return sequence.isArrayElementRemovable(index, this, SequenceNodesFactory.IsInBoundsNodeGen.getUncached(), GilNode.getUncached());
      }

      /**
       * The number and string messages need no helper nodes, so they match the cached versions
       * except for the boundary and the missing adoption assertion.
       */
      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean isNumber(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return (((PSequence) receiver)).isNumber();
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean isString(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return (((PSequence) receiver)).isString();
      }

      /**
       * Each fitsIn check returns the PSequence answer unchanged.
       */
      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean fitsInByte(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return (((PSequence) receiver)).fitsInByte();
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean fitsInShort(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return (((PSequence) receiver)).fitsInShort();
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean fitsInInt(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return (((PSequence) receiver)).fitsInInt();
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean fitsInLong(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return (((PSequence) receiver)).fitsInLong();
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean fitsInFloat(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return (((PSequence) receiver)).fitsInFloat();
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean fitsInDouble(Object receiver)
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return (((PSequence) receiver)).fitsInDouble();
      }

      /**
       * Each conversion delegates to PSequence, and its declared UnsupportedMessageException
       * passes straight through the boundary to the caller.
       */
      @Override
      @CompilerDirectives.TruffleBoundary
      public byte asByte(Object receiver) throws UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return (((PSequence) receiver)).asByte();
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public short asShort(Object receiver) throws UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return (((PSequence) receiver)).asShort();
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public int asInt(Object receiver) throws UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return (((PSequence) receiver)).asInt();
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public long asLong(Object receiver) throws UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return (((PSequence) receiver)).asLong();
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public float asFloat(Object receiver) throws UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return (((PSequence) receiver)).asFloat();
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public double asDouble(Object receiver) throws UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return (((PSequence) receiver)).asDouble();
      }

      /**
       * Returns the Java String from PSequence.asString unchanged, as the cached variant does.
       */
      @Override
      @CompilerDirectives.TruffleBoundary
      public String asString(Object receiver) throws UnsupportedMessageException
      {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return (((PSequence) receiver)).asString();
      }

    }

  }
}
