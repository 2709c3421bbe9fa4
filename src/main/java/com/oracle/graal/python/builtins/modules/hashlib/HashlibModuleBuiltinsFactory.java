/*
 * Holds the node factories and self-specializing node classes for the builtins declared in
 * HashlibModuleBuiltins, plus an inlinable helper that the digest-constructor node embeds. Each
 * node class keeps an int state field whose low bits record which specializations are active. Its
 * execute method checks those bits and the cached child nodes, then calls the matching method of
 * the parent class. When no active specialization fits, it drops to the interpreter and runs
 * executeAndSpecialize, which builds and publishes the caches, sets the bit and makes the call.
 * Inlined helpers keep no fields of their own; they claim bit ranges of the host's state field and
 * named reference fields of the host.
 */
package com.oracle.graal.python.builtins.modules.hashlib;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Container for static members only: two shared library factories, the registration list and one
 * nested factory class per builtin node.
 */
@GeneratedBy(HashlibModuleBuiltins.class)
public final class HashlibModuleBuiltinsFactory
{

  /**
   * Resolved once when the class loads and shared by every node below; createDispatched(n) on
   * these factories yields a library instance that caches up to n receiver types before it
   * switches to a generic dispatch.
   */
  private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
  private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

  /**
   * Returns an immutable list of the eight factory singletons, in a fixed order.
   * CreateDigestNodeGen is absent because it offers no NodeFactory, only an inline method for
   * embedding in other nodes.
   */
  public static java.util.List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories ()
  {
    // Each getInstance call returns the same singleton, so repeated calls to getFactories produce
    // lists with identical elements.
    return java.util.List.of(CompareDigestNodeFactory.getInstance(), HmacDigestNodeFactory.getInstance(), HmacNewNodeFactory.getInstance(), NewNodeFactory.getInstance(), GetFipsNodeFactory.getInstance(), HashNodeFactory.getInstance(), HashXofNodeFactory.getInstance(), HmacNodeFactory.getInstance());
  }

  /**
   * Factory for the node that compares two digests. Its nodes take their operands through execute
   * parameters rather than argument-reading child nodes.
   */
  @GeneratedBy(HashlibModuleBuiltins.CompareDigestNode.class)
  static final class CompareDigestNodeFactory implements NodeFactory<HashlibModuleBuiltins.CompareDigestNode>
  {

    /**
     * Eager singleton; the private constructor keeps any other instance from being made.
     */
    private static final CompareDigestNodeFactory INSTANCE = new CompareDigestNodeFactory();

    private CompareDigestNodeFactory ()
    {
    }

    @Override
    public Class<HashlibModuleBuiltins.CompareDigestNode> getNodeClass ()
    {
      return HashlibModuleBuiltins.CompareDigestNode.class;
    }

    @Override
    public java.util.List<Class<? extends Node>> getExecutionSignature ()
    {
      // Two plain Node slots, one for each compared operand a and b.
      return java.util.List.of(Node.class, Node.class);
    }

    @Override
    public java.util.List<java.util.List<Class<?>>> getNodeSignatures ()
    {
      // A single constructor signature with no parameters, which matches createNode accepting only
      // an empty argument array.
      return java.util.List.of(java.util.List.of());
    }

    @Override
    public HashlibModuleBuiltins.CompareDigestNode createNode (Object... args)
    {
      // Any non-empty argument array is rejected, because the node has no constructor parameters.
      if (args.length == 0)
      {
        return create();
      }
      throw new IllegalArgumentException("Invalid create signature.");
    }

    static NodeFactory<HashlibModuleBuiltins.CompareDigestNode> getInstance ()
    {
      return CompareDigestNodeFactory.INSTANCE;
    }

    /**
     * Every call returns a fresh node with state 0, so no specialization is active until the first
     * execute.
     */
    @NeverDefault
    public static HashlibModuleBuiltins.CompareDigestNode create ()
    {
      return new CompareDigestNodeGen();
    }

    /**
     * State bit 0 marks cmpStrings active and bit 1 marks cmpBuffers active. Both may be active
     * together once mixed inputs have been seen, and execute tries cmpStrings first.
     */
    @GeneratedBy(HashlibModuleBuiltins.CompareDigestNode.class)
    static final class CompareDigestNodeGen extends HashlibModuleBuiltins.CompareDigestNode
    {

      /**
       * Updater over this node's own state_0_. The inlined cast and raise nodes below each take a
       * slice of it through subUpdater(offset, length).
       */
      private static final InlineSupport.StateField STATE_0_CompareDigestNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
      /**
       * Separate updater over the state field of the CmpBuffersData node. This keeps the buffer
       * path's raise node in its own bits rather than in this node's state_0_.
       */
      private static final InlineSupport.StateField CMP_BUFFERS__COMPARE_DIGEST_NODE_CMP_BUFFERS_STATE_0_UPDATER = InlineSupport.StateField.create(CmpBuffersData.lookup_(), "cmpBuffers_state_0_");
      /**
       * The first cast gets 8 bits starting at bit 2, so bits 2 through 9, plus two reference
       * fields of this node for its children.
       */
      private static final CastToTruffleStringNode INLINED_CMP_STRINGS_CAST_A_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, CompareDigestNodeGen.STATE_0_CompareDigestNode_UPDATER.subUpdater(2, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmpStrings_castA__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmpStrings_castA__field2_", Node.class)));
      /**
       * The second cast starts at 10 with length 8, so it owns bits 10 through 17 and does not
       * overlap the first cast's slice.
       */
      private static final CastToTruffleStringNode INLINED_CMP_STRINGS_CAST_B_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, CompareDigestNodeGen.STATE_0_CompareDigestNode_UPDATER.subUpdater(10, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmpStrings_castB__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmpStrings_castB__field2_", Node.class)));
      /**
       * Raise node for the string path: one bit at offset 18, plus one reference field for the
       * raise node it creates lazily.
       */
      private static final PRaiseNode.Lazy INLINED_CMP_STRINGS_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, CompareDigestNodeGen.STATE_0_CompareDigestNode_UPDATER.subUpdater(18, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmpStrings_raiseNode__field1_", Node.class)));
      /**
       * The buffer path's raise node takes bit 0 of CmpBuffersData's own state field and one
       * reference field inside that data node.
       */
      private static final PRaiseNode.Lazy INLINED_CMP_BUFFERS_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, CompareDigestNodeGen.CMP_BUFFERS__COMPARE_DIGEST_NODE_CMP_BUFFERS_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(CmpBuffersData.lookup_(), "cmpBuffers_raiseNode__field1_", Node.class)));

      /**
       * Layout: bits 0 and 1 are the specialization flags, bits 2 through 18 belong to the inlined
       * nodes. Because the field is CompilationFinal, compiled code treats it as a constant, so
       * every change happens after transferToInterpreterAndInvalidate.
       */
      @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
      /**
       * Caches of the cmpStrings specialization. They stay null until the first call in which both
       * operands are strings.
       */
      @Node.Child private TruffleString.CopyToByteArrayNode cmpStrings_getByteArrayNode_;
      @Node.Child private TruffleString.GetCodeRangeNode cmpStrings_getCodeRangeNode_;
      /**
       * These four fields and the raise field below are written and read only through the
       * ReferenceField handles built above, never directly by this class.
       */
      @Node.Child @InlineSupport.UnsafeAccessedField private Node cmpStrings_castA__field1_;
      @Node.Child @InlineSupport.UnsafeAccessedField private Node cmpStrings_castA__field2_;
      @Node.Child @InlineSupport.UnsafeAccessedField private Node cmpStrings_castB__field1_;
      @Node.Child @InlineSupport.UnsafeAccessedField private Node cmpStrings_castB__field2_;
      @Node.Child @InlineSupport.UnsafeAccessedField private Node cmpStrings_raiseNode__field1_;
      /**
       * Holds every cache of cmpBuffers in one child node. Publishing that node in a single store
       * makes all of its caches visible together.
       */
      @Node.Child private CmpBuffersData cmpBuffers_cache;

      private CompareDigestNodeGen ()
      {
      }

      /**
       * Fast path. It runs whichever active specialization's guard accepts the operands and falls
       * back to specialization when none does.
       */
      @Override
      public Object execute (VirtualFrame frameValue, Object a, Object b)
      {
        int state_0 = state_0_;
        // Masking with 0b11 skips both branches when no specialization has ever run.
        if ((state_0 & 0b11) != 0 /* is-active cmpStrings(Object, Object, Node, CopyToByteArrayNode, GetCodeRangeNode, CastToTruffleStringNode, CastToTruffleStringNode, PRaiseNode.Lazy) || cmpBuffers(VirtualFrame, Object, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PRaiseNode.Lazy) */)
        {
          if ((state_0 & 0b1) != 0 /* is-active cmpStrings(Object, Object, Node, CopyToByteArrayNode, GetCodeRangeNode, CastToTruffleStringNode, CastToTruffleStringNode, PRaiseNode.Lazy) */)
          {
            TruffleString.CopyToByteArrayNode getByteArrayNode = cmpStrings_getByteArrayNode_;
            // The cache is read into a local and checked for null. A null value sends the call to
            // the slow path instead of passing null on to cmpStrings.
            if (getByteArrayNode != null)
            {
              TruffleString.GetCodeRangeNode getCodeRangeNode = cmpStrings_getCodeRangeNode_;
              // Both operands must pass PGuards.isString. A str compared with bytes fails here and
              // goes on to the buffer branch.
              if (getCodeRangeNode != null && PGuards.isString(a) && PGuards.isString(b))
              {
                return cmpStrings(a, b, this, getByteArrayNode, getCodeRangeNode, INLINED_CMP_STRINGS_CAST_A_, INLINED_CMP_STRINGS_CAST_B_, INLINED_CMP_STRINGS_RAISE_NODE_);
              }
            }
          }
          if ((state_0 & 0b10) != 0 /* is-active cmpBuffers(VirtualFrame, Object, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PRaiseNode.Lazy) */)
          {
            CmpBuffersData cmpBuffersCache = this.cmpBuffers_cache;
            // This guard is the exact negation of the string guard: at least one operand is not a
            // string. For example, a = "abc" and b = b"abc" takes this path, while two strings
            // never do.
            if (cmpBuffersCache != null && (!PGuards.isString(a) || !PGuards.isString(b)))
            {
              return cmpBuffers(frameValue, a, b, cmpBuffersCache, cmpBuffersCache.indirectCallData_, cmpBuffersCache.acquireLib_, cmpBuffersCache.accessLib_, INLINED_CMP_BUFFERS_RAISE_NODE_);
            }
          }
        }
        // Invalidates compiled code that relied on the current state, so the state change made
        // next is seen by later compilations.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, a, b);
      }

      /**
       * Chooses the specialization for these operands, installs its caches, sets its state bit and
       * calls it. It runs in the interpreter only.
       */
      private Object executeAndSpecialize (VirtualFrame frameValue, Object a, Object b)
      {
        int state_0 = state_0_;
        // The first call with two strings lands here. It creates both TruffleString nodes, sets
        // bit 0 and calls cmpStrings.
        if (PGuards.isString(a) && PGuards.isString(b))
        {
          // insert adopts the new node as a child of this node before it is stored in the field.
          TruffleString.CopyToByteArrayNode getByteArrayNode = insert(TruffleString.CopyToByteArrayNode.create());
          Objects.requireNonNull(getByteArrayNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
          // The store-store fence keeps the node's own initialization stores from being reordered
          // after the write that publishes it in the field.
          VarHandle.storeStoreFence();
          this.cmpStrings_getByteArrayNode_ = getByteArrayNode;
          TruffleString.GetCodeRangeNode getCodeRangeNode = insert(TruffleString.GetCodeRangeNode.create());
          Objects.requireNonNull(getCodeRangeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
          VarHandle.storeStoreFence();
          this.cmpStrings_getCodeRangeNode_ = getCodeRangeNode;
          // The bit is set only after both caches are stored, so execute never sees bit 0 with an
          // unpublished cache.
          state_0 |= 0b1;
          state_0_ = state_0;
          return cmpStrings(a, b, this, getByteArrayNode, getCodeRangeNode, INLINED_CMP_STRINGS_CAST_A_, INLINED_CMP_STRINGS_CAST_B_, INLINED_CMP_STRINGS_RAISE_NODE_);
        }
        if (PGuards.isString(a) && PGuards.isString(b))
        {
          throw new UnsupportedSpecializationException(this, null, a, b);
        }
        // The data node is inserted first. The IndirectCallData and the libraries are then created
        // for, or inserted into, that node, which makes it their parent.
        CmpBuffersData cmpBuffersCache = insert(new CmpBuffersData());
        // The IndirectCallData is tied to the data node rather than to this node, and it is passed
        // on to cmpBuffers together with the data node.
        IndirectCallData indirectCallData = IndirectCallData.createFor(cmpBuffersCache);
        Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        cmpBuffersCache.indirectCallData_ = indirectCallData;
        // The acquire library caches up to 3 receiver types and the access library below only 1,
        // following the limits passed to createDispatched.
        PythonBufferAcquireLibrary acquireLib = cmpBuffersCache.insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
        Objects.requireNonNull(acquireLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        cmpBuffersCache.acquireLib_ = acquireLib;
        PythonBufferAccessLibrary accessLib = cmpBuffersCache.insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
        Objects.requireNonNull(accessLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        cmpBuffersCache.accessLib_ = accessLib;
        // One fence covers all three stores into the data node, which come before the single store
        // that publishes it.
        VarHandle.storeStoreFence();
        this.cmpBuffers_cache = cmpBuffersCache;
        // Bit 1 is OR-ed in, so an already active cmpStrings keeps its bit and both
        // specializations stay live.
        state_0 |= 0b10;
        state_0_ = state_0;
        return cmpBuffers(frameValue, a, b, cmpBuffersCache, indirectCallData, acquireLib, accessLib, INLINED_CMP_BUFFERS_RAISE_NODE_);
      }

      /**
       * Container node for the cmpBuffers caches. DenyReplace stops it from being replaced in the
       * tree, and SpecializationDataNode marks it as holding one specialization's data.
       */
      @GeneratedBy(HashlibModuleBuiltins.CompareDigestNode.class)
      @DenyReplace
      private static final class CmpBuffersData extends Node implements DSLSupport.SpecializationDataNode
      {

        /**
         * Bit 0 belongs to the inlined raise node of the buffer path; nothing else in this node
         * reads or writes the field.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cmpBuffers_state_0_;
        @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
        @Node.Child PythonBufferAcquireLibrary acquireLib_;
        @Node.Child PythonBufferAccessLibrary accessLib_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cmpBuffers_raiseNode__field1_;

        CmpBuffersData ()
        {
        }

        /**
         * Supplies a Lookup with access to this class's private fields. The StateField and
         * ReferenceField handles of the outer class need it, since they name fields declared here.
         */
        private static MethodHandles.Lookup lookup_ ()
        {
          return MethodHandles.lookup();
        }

      }
    }
  }

  /**
   * Factory for the node that computes an HMAC digest in one step; the node takes its four
   * operands as execute parameters.
   */
  @GeneratedBy(HashlibModuleBuiltins.HmacDigestNode.class)
  static final class HmacDigestNodeFactory implements NodeFactory<HashlibModuleBuiltins.HmacDigestNode>
  {

    private static final HmacDigestNodeFactory INSTANCE = new HmacDigestNodeFactory();

    private HmacDigestNodeFactory ()
    {
    }

    @Override
    public Class<HashlibModuleBuiltins.HmacDigestNode> getNodeClass ()
    {
      return HashlibModuleBuiltins.HmacDigestNode.class;
    }

    @Override
    public java.util.List<Class<? extends Node>> getExecutionSignature ()
    {
      // Four Node slots for the module, key, message and digest operands, in that order.
      return java.util.List.of(Node.class, Node.class, Node.class, Node.class);
    }

    @Override
    public java.util.List<java.util.List<Class<?>>> getNodeSignatures ()
    {
      // One constructor signature with no parameters; createNode accepts only an empty argument
      // array.
      return java.util.List.of(java.util.List.of());
    }

    @Override
    public HashlibModuleBuiltins.HmacDigestNode createNode (Object... args)
    {
      if (args.length == 0)
      {
        return create();
      }
      // Any argument at all is rejected with IllegalArgumentException.
      throw new IllegalArgumentException("Invalid create signature.");
    }

    static NodeFactory<HashlibModuleBuiltins.HmacDigestNode> getInstance ()
    {
      return HmacDigestNodeFactory.INSTANCE;
    }

    @NeverDefault
    public static HashlibModuleBuiltins.HmacDigestNode create ()
    {
      // Returns a fresh node with no active specialization.
      return new HmacDigestNodeGen();
    }

    /**
     * Has a single specialization, hmacDigest, guarded only by the first operand being a
     * PythonModule.
     */
    @GeneratedBy(HashlibModuleBuiltins.HmacDigestNode.class)
    static final class HmacDigestNodeGen extends HashlibModuleBuiltins.HmacDigestNode
    {

      private static final InlineSupport.StateField STATE_0_HmacDigestNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
      /**
       * The lazily created raise node takes bit 1 of state_0_ and one reference field. Bit 0 stays
       * free for the specialization flag.
       */
      private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, HmacDigestNodeGen.STATE_0_HmacDigestNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

      /**
       * Bit 0 means the hmacDigest caches below have been installed; bit 1 belongs to the inlined
       * raise node.
       */
      @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
      /**
       * A complete HmacNewNode built by HmacNewNodeFactory, held as a child and passed to
       * hmacDigest together with the DigestNode below.
       */
      @Node.Child private HashlibModuleBuiltins.HmacNewNode newNode_;
      @Node.Child private DigestObjectBuiltins.DigestNode digestNode_;
      @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

      private HmacDigestNodeGen ()
      {
      }

      @Override
      public Object execute (VirtualFrame frameValue, Object selfParam, Object keyParam, Object msgParam, Object digest)
      {
        int state_0 = state_0_;
        // Pattern matching binds the module in the same test that checks the state bit.
        if ((state_0 & 0b1) != 0 /* is-active hmacDigest(VirtualFrame, PythonModule, Object, Object, Object, Node, HmacNewNode, DigestNode, PRaiseNode.Lazy) */ && selfParam instanceof PythonModule self)
        {
          HashlibModuleBuiltins.HmacNewNode newNode = this.newNode_;
          // Both child nodes are read and null-checked. If either is missing, the call takes the
          // slow path.
          if (newNode != null)
          {
            DigestObjectBuiltins.DigestNode digestNode = this.digestNode_;
            if (digestNode != null)
            {
              return hmacDigest(frameValue, self, keyParam, msgParam, digest, this, newNode, digestNode, INLINED_RAISE_NODE_);
            }
          }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, selfParam, keyParam, msgParam, digest);
      }

      private Object executeAndSpecialize (VirtualFrame frameValue, Object selfParam, Object keyParam, Object msgParam, Object digest)
      {
        int state_0 = state_0_;
        // Only the module operand is checked; key, message and digest are passed on unchanged
        // whatever their types.
        if (selfParam instanceof PythonModule self)
        {
          // super.insert adopts the new HmacNewNode as a child of this node; the DigestNode below
          // is adopted the same way.
          HashlibModuleBuiltins.HmacNewNode newNode = super.insert(HmacNewNodeFactory.create());
          Objects.requireNonNull(newNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
          VarHandle.storeStoreFence();
          this.newNode_ = newNode;
          DigestObjectBuiltins.DigestNode digestNode = super.insert(DigestObjectBuiltinsFactory.DigestNodeFactory.create());
          Objects.requireNonNull(digestNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
          VarHandle.storeStoreFence();
          this.digestNode_ = digestNode;
          // The bit is set after both fences and stores, so the fast path only finds bit 0 once
          // both children are visible.
          state_0 |= 0b1;
          state_0_ = state_0;
          return hmacDigest(frameValue, self, keyParam, msgParam, digest, this, newNode, digestNode, INLINED_RAISE_NODE_);
        }
        // Reached when the first operand is not a PythonModule; the exception carries all four
        // operands.
        throw new UnsupportedSpecializationException(this, null, selfParam, keyParam, msgParam, digest);
      }

    }
  }

  /**
   * Factory for the node that builds an HMAC object. It also serves as the child that
   * HmacDigestNodeGen creates through create.
   */
  @GeneratedBy(HashlibModuleBuiltins.HmacNewNode.class)
  static final class HmacNewNodeFactory implements NodeFactory<HashlibModuleBuiltins.HmacNewNode>
  {

    private static final HmacNewNodeFactory INSTANCE = new HmacNewNodeFactory();

    private HmacNewNodeFactory ()
    {
    }

    @Override
    public Class<HashlibModuleBuiltins.HmacNewNode> getNodeClass ()
    {
      return HashlibModuleBuiltins.HmacNewNode.class;
    }

    @Override
    public java.util.List<Class<? extends Node>> getExecutionSignature ()
    {
      // Four Node slots: module, key, message and digestmod.
      return java.util.List.of(Node.class, Node.class, Node.class, Node.class);
    }

    @Override
    public java.util.List<java.util.List<Class<?>>> getNodeSignatures ()
    {
      // One parameterless constructor signature; createNode enforces it by accepting only an empty
      // argument array.
      return java.util.List.of(java.util.List.of());
    }

    @Override
    public HashlibModuleBuiltins.HmacNewNode createNode (Object... args)
    {
      if (args.length == 0)
      {
        return create();
      }
      // Non-empty argument arrays are rejected.
      throw new IllegalArgumentException("Invalid create signature.");
    }

    static NodeFactory<HashlibModuleBuiltins.HmacNewNode> getInstance ()
    {
      return HmacNewNodeFactory.INSTANCE;
    }

    @NeverDefault
    public static HashlibModuleBuiltins.HmacNewNode create ()
    {
      // Returns a node with state 0; specializations are chosen from the digestmod values it sees.
      return new HmacNewNodeGen();
    }

    /**
     * Three specializations are selected by digestmod: bit 0 for PNone (hmacNewError), bit 1 for
     * any non-string (hmacNewFromFunction) and bit 2 for a string (hmacNew).
     */
    @GeneratedBy(HashlibModuleBuiltins.HmacNewNode.class)
    static final class HmacNewNodeGen extends HashlibModuleBuiltins.HmacNewNode
    {

      /**
       * Each of the two data nodes has its own state field. These updaters let the inlined nodes
       * of each specialization claim bits there rather than in state_0_.
       */
      private static final InlineSupport.StateField HMAC_NEW_FROM_FUNCTION__HMAC_NEW_NODE_HMAC_NEW_FROM_FUNCTION_STATE_0_UPDATER = InlineSupport.StateField.create(HmacNewFromFunctionData.lookup_(), "hmacNewFromFunction_state_0_");
      private static final InlineSupport.StateField HMAC_NEW__HMAC_NEW_NODE_HMAC_NEW_STATE_0_UPDATER = InlineSupport.StateField.create(HmacNewData.lookup_(), "hmacNew_state_0_");
      /**
       * The inlined hashing-storage lookup takes bits 0 through 2 of hmacNewFromFunction_state_0_
       * and three reference fields of that data node.
       */
      private static final HashingStorageNodes.HashingStorageGetItem INLINED_HMAC_NEW_FROM_FUNCTION_GET_ITEM_NODE_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, HmacNewNodeGen.HMAC_NEW_FROM_FUNCTION__HMAC_NEW_NODE_HMAC_NEW_FROM_FUNCTION_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(HmacNewFromFunctionData.lookup_(), "hmacNewFromFunction_getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(HmacNewFromFunctionData.lookup_(), "hmacNewFromFunction_getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(HmacNewFromFunctionData.lookup_(), "hmacNewFromFunction_getItemNode__field3_", Node.class)));
      /**
       * The string cast for the function path starts at offset 3 with length 8, so bits 3 through
       * 10, just after the lookup's three bits.
       */
      private static final CastToTruffleStringNode INLINED_HMAC_NEW_FROM_FUNCTION_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, HmacNewNodeGen.HMAC_NEW_FROM_FUNCTION__HMAC_NEW_NODE_HMAC_NEW_FROM_FUNCTION_STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(HmacNewFromFunctionData.lookup_(), "hmacNewFromFunction_castStr__field1_", Node.class), InlineSupport.ReferenceField.create(HmacNewFromFunctionData.lookup_(), "hmacNewFromFunction_castStr__field2_", Node.class)));
      /**
       * The function path's raise node takes bit 11, the next free bit after the cast.
       */
      private static final PRaiseNode.Lazy INLINED_HMAC_NEW_FROM_FUNCTION_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, HmacNewNodeGen.HMAC_NEW_FROM_FUNCTION__HMAC_NEW_NODE_HMAC_NEW_FROM_FUNCTION_STATE_0_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(HmacNewFromFunctionData.lookup_(), "hmacNewFromFunction_raiseNode__field1_", Node.class)));
      /**
       * In HmacNewData the cast starts at bit 0 and uses 8 bits, because that data node has no
       * lookup node before it.
       */
      private static final CastToTruffleStringNode INLINED_HMAC_NEW_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, HmacNewNodeGen.HMAC_NEW__HMAC_NEW_NODE_HMAC_NEW_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(HmacNewData.lookup_(), "hmacNew_castStr__field1_", Node.class), InlineSupport.ReferenceField.create(HmacNewData.lookup_(), "hmacNew_castStr__field2_", Node.class)));
      /**
       * The raise node follows the cast at bit 8 of hmacNew_state_0_.
       */
      private static final PRaiseNode.Lazy INLINED_HMAC_NEW_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, HmacNewNodeGen.HMAC_NEW__HMAC_NEW_NODE_HMAC_NEW_STATE_0_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(HmacNewData.lookup_(), "hmacNew_raiseNode__field1_", Node.class)));

      /**
       * Only the three specialization flags live here. The field has no UnsafeAccessedField mark
       * because no inlined node uses it; those nodes use the data nodes' fields.
       */
      @CompilerDirectives.CompilationFinal private int state_0_;
      /**
       * This field and the three below are shared by hmacNewFromFunction and hmacNew. Whichever
       * specializes first creates them, and the other reuses the same instances.
       */
      @Node.Child private TruffleString.ConcatNode concatStr;
      @Node.Child private PythonBufferAcquireLibrary acquireLib;
      @Node.Child private PythonBufferAccessLibrary bufferLib;
      @Node.Child private PythonObjectFactory factory;
      /**
       * Cache of the hmacNewError specialization, a full PRaiseNode rather than an inlined lazy
       * one.
       */
      @Node.Child private PRaiseNode hmacNewError_raiseNode_;
      @Node.Child private HmacNewFromFunctionData hmacNewFromFunction_cache;
      @Node.Child private HmacNewData hmacNew_cache;

      private HmacNewNodeGen ()
      {
      }

      @Override
      public Object execute (VirtualFrame frameValue, Object selfParam, Object key, Object msg, Object digestmod)
      {
        int state_0 = state_0_;
        // A single non-zero test skips all checks when nothing is specialized, and also requires
        // the module operand.
        if (state_0 != 0 && selfParam instanceof PythonModule self)
        {
          // The PNone test comes first, so with bit 0 active a None digestmod reaches hmacNewError
          // before the other specializations are tried.
          if ((state_0 & 0b1) != 0 && digestmod instanceof PNone digestmodNone)
          {
            PRaiseNode raiseNode = this.hmacNewError_raiseNode_;
            if (raiseNode != null)
            {
              return hmacNewError(self, key, msg, digestmodNone, raiseNode);
            }
          }
          // Mask 0b110 covers both shared-cache specializations, so one test skips this whole
          // block when neither is active.
          if ((state_0 & 0b110) != 0)
          {
            if ((state_0 & 0b10) != 0)
            {
              HmacNewFromFunctionData fromFunctionCache = this.hmacNewFromFunction_cache;
              if (fromFunctionCache != null)
              {
                TruffleString.ConcatNode concatStr_ = this.concatStr;
                if (concatStr_ != null)
                {
                  PythonBufferAcquireLibrary acquireLib_ = this.acquireLib;
                  if (acquireLib_ != null)
                  {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null)
                    {
                      PythonObjectFactory factory_ = this.factory;
                      // Besides the non-string guard, every shared cache is re-read and
                      // null-checked, since these fields may be written by either specialization.
                      if (factory_ != null && !PGuards.isString(digestmod))
                      {
                        return hmacNewFromFunction(frameValue, self, key, msg, digestmod, fromFunctionCache, INLINED_HMAC_NEW_FROM_FUNCTION_GET_ITEM_NODE_, INLINED_HMAC_NEW_FROM_FUNCTION_CAST_STR_, fromFunctionCache.castJStr_, concatStr_, acquireLib_, bufferLib_, factory_, INLINED_HMAC_NEW_FROM_FUNCTION_RAISE_NODE_);
                      }
                    }
                  }
                }
              }
            }
            // The string path reads the same shared fields into its own locals, then checks its
            // own data node and guard.
            if ((state_0 & 0b100) != 0)
            {
              HmacNewData s2_ = this.hmacNew_cache;
              if (s2_ != null)
              {
                TruffleString.ConcatNode concatStr_1 = this.concatStr;
                if (concatStr_1 != null)
                {
                  PythonBufferAcquireLibrary acquireLib_1 = this.acquireLib;
                  if (acquireLib_1 != null)
                  {
                    PythonBufferAccessLibrary bufferLib_1 = this.bufferLib;
                    if (bufferLib_1 != null)
                    {
                      PythonObjectFactory factory_1 = this.factory;
                      // Guard is PGuards.isString(digestmod), the exact opposite of the function
                      // path's guard; the same digestmod never satisfies both.
                      if (factory_1 != null && PGuards.isString(digestmod))
                      {
                        return hmacNew(self, key, msg, digestmod, s2_, INLINED_HMAC_NEW_CAST_STR_, s2_.castJStr_, concatStr_1, acquireLib_1, bufferLib_1, factory_1, INLINED_HMAC_NEW_RAISE_NODE_);
                      }
                    }
                  }
                }
              }
            }
          }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, selfParam, key, msg, digestmod);
      }

      /**
       * Tries the candidates in a fixed order, PNone, then non-string, then string, and installs
       * the first that matches.
       */
      private Object executeAndSpecialize (VirtualFrame frameValue, Object selfParam, Object key, Object msg, Object digestmod)
      {
        int state_0 = state_0_;
        if (selfParam instanceof PythonModule self)
        {
          // This order matters because PNone is not a string: a None digestmod would also pass the
          // non-string test below, so it is matched here first.
          if (digestmod instanceof PNone digestmodNone)
          {
            PRaiseNode raiseNode = super.insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.hmacNewError_raiseNode_ = raiseNode;
            state_0 |= 0b1;
            state_0_ = state_0;
            return hmacNewError(self, key, msg, digestmodNone, raiseNode);
          }
          // Any digestmod other than PNone and string reaches this branch.
          if (!PGuards.isString(digestmod))
          {
            // The data node is inserted first so that castJStr and any shared cache created in
            // this branch are adopted by it.
            HmacNewFromFunctionData s1_ = super.insert(new HmacNewFromFunctionData());
            CastToJavaStringNode castJStr = s1_.insert(CastToJavaStringNodeGen.create());
            Objects.requireNonNull(castJStr, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.castJStr_ = castJStr;
            // the remaining caches are shared between both specializations
            TruffleString.ConcatNode concatStrShared = this.concatStr;
            TruffleString.ConcatNode concatStr_;
            if (concatStrShared != null)
            {
              concatStr_ = concatStrShared;
            }
            else
            {
              concatStr_ = s1_.insert(TruffleString.ConcatNode.create());
              if (concatStr_ == null)
              {
                // A shared cache must never be null, because null is what marks the field as
                // uninitialized for the other specialization.
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
              }
            }
            // Written only when still empty, so the first specialization to run fixes the instance
            // that both use.
            if (this.concatStr == null)
            {
              this.concatStr = concatStr_;
            }
            PythonBufferAcquireLibrary acquireLibShared = this.acquireLib;
            PythonBufferAcquireLibrary acquireLib_;
            if (acquireLibShared != null)
            {
              acquireLib_ = acquireLibShared;
            }
            else
            {
              // Both buffer libraries here are created with a limit of 2 receiver types, unlike
              // the 3 and 1 used by the compare node.
              acquireLib_ = s1_.insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(2));
              if (acquireLib_ == null)
              {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
              }
            }
            if (this.acquireLib == null)
            {
              this.acquireLib = acquireLib_;
            }
            PythonBufferAccessLibrary bufferLibShared = this.bufferLib;
            PythonBufferAccessLibrary bufferLib_;
            if (bufferLibShared != null)
            {
              bufferLib_ = bufferLibShared;
            }
            else
            {
              bufferLib_ = s1_.insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
              if (bufferLib_ == null)
              {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
              }
            }
            if (this.bufferLib == null)
            {
              this.bufferLib = bufferLib_;
            }
            PythonObjectFactory factoryShared = this.factory;
            PythonObjectFactory factory_;
            if (factoryShared != null)
            {
              factory_ = factoryShared;
            }
            else
            {
              // A new PythonObjectFactory is needed only when neither specialization has created
              // one yet.
              factory_ = s1_.insert(PythonObjectFactory.create());
              if (factory_ == null)
              {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
              }
            }
            if (this.factory == null)
            {
              this.factory = factory_;
            }
            // The fence orders all stores into s1_ and the shared fields before the write that
            // publishes s1_.
            VarHandle.storeStoreFence();
            this.hmacNewFromFunction_cache = s1_;
            // Bit 1 is OR-ed into the current state, so an already active error or string
            // specialization keeps its bit.
            state_0 |= 0b10;
            state_0_ = state_0;
            // Passes the inlined nodes, which use s1_ as their inlining target, together with the
            // caches just created or reused.
            return hmacNewFromFunction(frameValue, self, key, msg, digestmod, s1_, INLINED_HMAC_NEW_FROM_FUNCTION_GET_ITEM_NODE_, INLINED_HMAC_NEW_FROM_FUNCTION_CAST_STR_, castJStr, concatStr_, acquireLib_, bufferLib_, factory_, INLINED_HMAC_NEW_FROM_FUNCTION_RAISE_NODE_);
          }
          // A string digestmod reaches this branch; it is the last candidate before the exception.
          if (PGuards.isString(digestmod))
          {
            HmacNewData s2_ = super.insert(new HmacNewData());
            CastToJavaStringNode castJStr1 = s2_.insert(CastToJavaStringNodeGen.create());
            Objects.requireNonNull(castJStr1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.castJStr_ = castJStr1;
            // If hmacNewFromFunction specialized earlier, this reuses its concat node instead of
            // creating a second one.
            TruffleString.ConcatNode concatStr1Shared = this.concatStr;
            TruffleString.ConcatNode concatStr_1;
            if (concatStr1Shared != null)
            {
              concatStr_1 = concatStr1Shared;
            }
            else
            {
              concatStr_1 = s2_.insert(TruffleString.ConcatNode.create());
              if (concatStr_1 == null)
              {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
              }
            }
            if (this.concatStr == null)
            {
              this.concatStr = concatStr_1;
            }
            PythonBufferAcquireLibrary acquireLib1Shared = this.acquireLib;
            PythonBufferAcquireLibrary acquireLib_1;
            if (acquireLib1Shared != null)
            {
              acquireLib_1 = acquireLib1Shared;
            }
            else
            {
              // As in the function path, a new library is created only when the shared field is
              // still null.
              acquireLib_1 = s2_.insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(2));
              if (acquireLib_1 == null)
              {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
              }
            }
            if (this.acquireLib == null)
            {
              this.acquireLib = acquireLib_1;
            }
            PythonBufferAccessLibrary bufferLib1Shared = this.bufferLib;
            PythonBufferAccessLibrary bufferLib_1;
            if (bufferLib1Shared != null)
            {
              bufferLib_1 = bufferLib1Shared;
            }
            else
            {
              bufferLib_1 = s2_.insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
              if (bufferLib_1 == null)
              {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
              }
            }
            if (this.bufferLib == null)
            {
              this.bufferLib = bufferLib_1;
            }
            PythonObjectFactory factory1Shared = this.factory;
            PythonObjectFactory factory_1;
            if (factory1Shared != null)
            {
              factory_1 = factory1Shared;
            }
            else
            {
              factory_1 = s2_.insert(PythonObjectFactory.create());
              if (factory_1 == null)
              {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
              }
            }
            if (this.factory == null)
            {
              this.factory = factory_1;
            }
            // Same publication order as the function path: all cache stores happen before the
            // fence and the store of s2_.
            VarHandle.storeStoreFence();
            this.hmacNew_cache = s2_;
            // Setting bit 2 activates the string path without clearing the bits of the other two
            // specializations.
            state_0 |= 0b100;
            state_0_ = state_0;
            return hmacNew(self, key, msg, digestmod, s2_, INLINED_HMAC_NEW_CAST_STR_, castJStr1, concatStr_1, acquireLib_1, bufferLib_1, factory_1, INLINED_HMAC_NEW_RAISE_NODE_);
          }
        }
        // Reached only when the first operand is not a PythonModule, since the three digestmod
        // cases cover every value.
        throw new UnsupportedSpecializationException(this, null, selfParam, key, msg, digestmod);
      }

      /**
       * Per-specialization data for hmacNewFromFunction. It owns its state word and the reference
       * fields of its three inlined nodes.
       */
      @GeneratedBy(HashlibModuleBuiltins.HmacNewNode.class)
      @DenyReplace
      private static final class HmacNewFromFunctionData extends Node implements DSLSupport.SpecializationDataNode
      {

        /**
         * Bits 0 through 2 belong to the lookup node, 3 through 10 to the string cast, and bit 11
         * to the raise node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hmacNewFromFunction_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNewFromFunction_getItemNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNewFromFunction_getItemNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNewFromFunction_getItemNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNewFromFunction_castStr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNewFromFunction_castStr__field2_;
        /**
         * A non-inlined cast node, set once during specialization and read on the fast path
         * through fromFunctionCache.castJStr_.
         */
        @Node.Child CastToJavaStringNode castJStr_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNewFromFunction_raiseNode__field1_;

        HmacNewFromFunctionData ()
        {
        }

        /**
         * Gives the outer class's updater and field handles private access to this data node's
         * fields.
         */
        private static MethodHandles.Lookup lookup_ ()
        {
          return MethodHandles.lookup();
        }

      }

      /**
       * Per-specialization data for hmacNew, with the same shape as HmacNewFromFunctionData except
       * for the lookup node.
       */
      @GeneratedBy(HashlibModuleBuiltins.HmacNewNode.class)
      @DenyReplace
      private static final class HmacNewData extends Node implements DSLSupport.SpecializationDataNode
      {

        /**
         * Bits 0 through 7 belong to the string cast and bit 8 to the raise node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hmacNew_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNew_castStr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNew_castStr__field2_;
        @Node.Child CastToJavaStringNode castJStr_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNew_raiseNode__field1_;

        HmacNewData ()
        {
        }

        private static MethodHandles.Lookup lookup_ ()
        {
          return MethodHandles.lookup();
        }

      }
    }
  }

  /**
   * Inlinable helper behind CreateDigestNode. It is not a NodeFactory and has no getInstance, so
   * hosts embed it through inline and it does not appear in getFactories.
   */
  @GeneratedBy(HashlibModuleBuiltins.CreateDigestNode.class)
  static final class CreateDigestNodeGen
  {

    /**
     * The host must supply 2 state bits followed by one Object and four Node reference fields, in
     * that order. NewNodeGen, for instance, passes bits 1 and 2 of its state and
     * createNode__field1_ through createNode__field5_.
     */
    @NeverDefault
    public static HashlibModuleBuiltins.CreateDigestNode inline (@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target)
    {
      return new Inlined(target);
    }

    /**
     * One instance is kept as a static constant and serves many host nodes, so it must never get a
     * parent; UnadoptableNode ensures that. All mutable data lives in the host and is reached
     * through inliningTarget.
     */
    @GeneratedBy(HashlibModuleBuiltins.CreateDigestNode.class)
    @DenyReplace
    private static final class Inlined extends HashlibModuleBuiltins.CreateDigestNode implements UnadoptableNode
    {

      /**
       * Handles into the host rather than values: each get or set reads or writes the field of
       * whichever host node is passed in.
       */
      private final InlineSupport.StateField state_0_;
      private final InlineSupport.ReferenceField<IndirectCallData> indirectCallData_;
      private final InlineSupport.ReferenceField<PythonObjectFactory> factory_;
      private final InlineSupport.ReferenceField<PythonBufferAcquireLibrary> acquireLib_;
      private final InlineSupport.ReferenceField<PythonBufferAccessLibrary> bufferLib_;
      private final InlineSupport.ReferenceField<Node> raise__field1_;
      private final PRaiseNode.Lazy raise_;

      private Inlined (InlineSupport.InlineTarget target)
      {
        assert target.getTargetClass().isAssignableFrom(HashlibModuleBuiltins.CreateDigestNode.class);
        // Index 0 is the 2-bit state slice. Bit 0 marks doIt as active, and bit 1 is handed to the
        // lazy raise node.
        this.state_0_ = target.getState(0, 2);
        // The Object-typed field at index 1 holds the IndirectCallData, because that cache is not
        // a Node and cannot use a child field.
        this.indirectCallData_ = target.getReference(1, IndirectCallData.class);
        this.factory_ = target.getReference(2, PythonObjectFactory.class);
        this.acquireLib_ = target.getReference(3, PythonBufferAcquireLibrary.class);
        this.bufferLib_ = target.getReference(4, PythonBufferAccessLibrary.class);
        this.raise__field1_ = target.getReference(5, Node.class);
        // The raise node is built over this helper's own slice, at offset 1 with length 1, so it
        // shares the host's storage.
        this.raise_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(1, 1), raise__field1_));
      }

      @Override
      Object execute (VirtualFrame frame, Node inliningTarget_, PythonBuiltinClassType type, String name, String digest, Object data)
      {
        // State is read from the host passed as inliningTarget_, not from this shared instance.
        int state_0 = state_0_.get(inliningTarget_);
        if ((state_0 & 0b1) != 0)
        {
          IndirectCallData indirectCallData__ = this.indirectCallData_.get(inliningTarget_);
          // Every cache is checked for null before doIt, so a partly initialized host takes the
          // slow path.
          if (indirectCallData__ != null)
          {
            PythonObjectFactory factory__ = this.factory_.get(inliningTarget_);
            if (factory__ != null)
            {
              PythonBufferAcquireLibrary acquireLib__ = this.acquireLib_.get(inliningTarget_);
              if (acquireLib__ != null)
              {
                PythonBufferAccessLibrary bufferLib__ = this.bufferLib_.get(inliningTarget_);
                if (bufferLib__ != null)
                {
                  // Assertions check that the host really declares the state and reference fields
                  // this helper was built with.
                  assert InlineSupport.validate(inliningTarget_, state_0_, raise__field1_);
                  return doIt(frame, inliningTarget_, type, name, digest, data, indirectCallData__, factory__, acquireLib__, bufferLib__, this.raise_);
                }
              }
            }
          }
        }
        // Invalidates the host's compiled code before the helper writes into the host's fields.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, inliningTarget_, type, name, digest, data);
      }

      /**
       * Only one specialization exists and it has no guard, so the first call always installs the
       * caches and calls doIt.
       */
      private Object executeAndSpecialize (VirtualFrame frame, Node inliningTarget, PythonBuiltinClassType type, String name, String digest, Object data)
      {
        int state_0 = state_0_.get(inliningTarget);
        // The IndirectCallData is created for the host node, since this shared helper has no place
        // in any tree.
        IndirectCallData indirectCallData_ = IndirectCallData.createFor(inliningTarget);
        Objects.requireNonNull(indirectCallData_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.indirectCallData_.set(inliningTarget, indirectCallData_);
        // Nodes are inserted into inliningTarget, so they are adopted as the host's children and
        // then stored in the host's reference fields.
        PythonObjectFactory factory_ = inliningTarget.insert(PythonObjectFactory.create());
        Objects.requireNonNull(factory_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.factory_.set(inliningTarget, factory_);
        // Both buffer libraries cache up to 2 receiver types.
        PythonBufferAcquireLibrary acquireLib_ = inliningTarget.insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(2));
        Objects.requireNonNull(acquireLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.acquireLib_.set(inliningTarget, acquireLib_);
        PythonBufferAccessLibrary bufferLib_ = inliningTarget.insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
        Objects.requireNonNull(bufferLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.bufferLib_.set(inliningTarget, bufferLib_);
        // The flag is written to the host's state only after all four caches are published.
        state_0 |= 0b1;
        this.state_0_.set(inliningTarget, state_0);
        assert InlineSupport.validate(inliningTarget, state_0_, raise__field1_);
        return doIt(frame, inliningTarget, type, name, digest, data, indirectCallData_, factory_, acquireLib_, bufferLib_, this.raise_);
      }

    }
  }

  /**
   * Factory for the node that creates a named digest object. Unlike the nodes above, it reads its
   * operands from the frame through ReadArgumentNode children.
   */
  @GeneratedBy(HashlibModuleBuiltins.NewNode.class)
  static final class NewNodeFactory implements NodeFactory<HashlibModuleBuiltins.NewNode>
  {

    private static final NewNodeFactory INSTANCE = new NewNodeFactory();

    private NewNodeFactory ()
    {
    }

    @Override
    public Class<HashlibModuleBuiltins.NewNode> getNodeClass ()
    {
      return HashlibModuleBuiltins.NewNode.class;
    }

    @Override
    public java.util.List<Class<? extends Node>> getExecutionSignature ()
    {
      // Three argument-reading children: the name, a data operand and a flag.
      return java.util.List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
    }

    @Override
    public java.util.List<java.util.List<Class<?>>> getNodeSignatures ()
    {
      // The only constructor takes the argument node array, so createNode requires exactly one
      // element.
      return java.util.List.of(java.util.List.of(ReadArgumentNode[].class));
    }

    @Override
    public HashlibModuleBuiltins.NewNode createNode (Object... args)
    {
      // Accepts a null array as well, which leads to a node whose argument children are all null.
      if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[]))
      {
        return create((ReadArgumentNode[]) args[0]);
      }
      throw new IllegalArgumentException("Invalid create signature.");
    }

    static NodeFactory<HashlibModuleBuiltins.NewNode> getInstance ()
    {
      return NewNodeFactory.INSTANCE;
    }

    @NeverDefault
    public static HashlibModuleBuiltins.NewNode create (ReadArgumentNode[] arguments)
    {
      // Each call yields a new node that owns the argument nodes passed in after createCasts has
      // processed them.
      return new NewNodeGen(arguments);
    }

    /**
     * Single specialization newDigest, guarded by a TruffleString first argument and a Boolean
     * third argument; the second argument may be any value.
     */
    @GeneratedBy(HashlibModuleBuiltins.NewNode.class)
    static final class NewNodeGen extends HashlibModuleBuiltins.NewNode
    {

      private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
      /**
       * The embedded CreateDigestNode takes bits 1 and 2 of state_0_, leaving bit 0 for newDigest,
       * and the five createNode fields in the order that inline requires.
       */
      private static final HashlibModuleBuiltins.CreateDigestNode CREATE_NODE_ = CreateDigestNodeGen.inline(InlineSupport.InlineTarget.create(HashlibModuleBuiltins.CreateDigestNode.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field5_", Node.class)));

      /**
       * Children that read the three call arguments; execute evaluates them in order on every
       * call.
       */
      @Node.Child private ReadArgumentNode arguments0_;
      @Node.Child private ReadArgumentNode arguments1_;
      @Node.Child private ReadArgumentNode arguments2_;
      /**
       * Bit 0 marks newDigest active; bits 1 and 2 belong to the embedded CreateDigestNode.
       */
      @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
      /**
       * Holds the embedded node's IndirectCallData; it is Object-typed because that cache is not a
       * Node.
       */
      @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object createNode__field1_;
      @Node.Child @InlineSupport.UnsafeAccessedField private Node createNode__field2_;
      @Node.Child @InlineSupport.UnsafeAccessedField private Node createNode__field3_;
      @Node.Child @InlineSupport.UnsafeAccessedField private Node createNode__field4_;
      @Node.Child @InlineSupport.UnsafeAccessedField private Node createNode__field5_;
      /**
       * The Java-string cast used by newDigest, stored as an ordinary child.
       */
      @Node.Child private CastToJavaStringNode castStr_;

      /**
       * createCasts runs on the array first. Positions past the end of the processed array leave
       * their child null.
       */
      private NewNodeGen (ReadArgumentNode[] arguments)
      {
        ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
        this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
        this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
        this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
      }

      @Override
      public Object execute (VirtualFrame frameValue)
      {
        int state_0 = this.state_0_;
        // All three arguments are read before the state check, so the slow path gets the values
        // already read instead of evaluating the children again.
        Object arguments0Value_ = this.arguments0_.execute(frameValue);
        Object arguments1Value_ = this.arguments1_.execute(frameValue);
        Object arguments2Value_ = this.arguments2_.execute(frameValue);
        // Example: a TruffleString name, any data and Boolean.TRUE pass both instanceof tests; a
        // Java String name or an int flag falls through to specialization.
        if ((state_0 & 0b1) != 0 /* is-active newDigest(VirtualFrame, TruffleString, Object, boolean, Node, CreateDigestNode, CastToJavaStringNode) */ && (arguments0Value_ instanceof TruffleString arguments0Value__) && (arguments2Value_ instanceof Boolean))
        {
          // Unboxing is safe here, since the instanceof check on this same value has just passed.
          boolean arguments2Value__ = (Boolean) arguments2Value_;
          CastToJavaStringNode castStr = this.castStr_;
          if (castStr != null)
          {
            return newDigest(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, this, CREATE_NODE_, castStr);
          }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
      }

      private Object executeAndSpecialize (VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value)
      {
        int state_0 = this.state_0_;
        // The same guards as the fast path. Passing them installs the cast node, sets bit 0 and
        // calls newDigest.
        if ((arguments0Value instanceof TruffleString arguments0Value_) && (arguments2Value instanceof Boolean))
        {
          boolean arguments2Value_ = (Boolean) arguments2Value;
          CastToJavaStringNode castStr = super.insert(CastToJavaStringNodeGen.create());
          Objects.requireNonNull(castStr, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
          VarHandle.storeStoreFence();
          this.castStr_ = castStr;
          state_0 |= 0b1;
          this.state_0_ = state_0;
          return newDigest(frameValue, arguments0Value_, arguments1Value, arguments2Value_, this, CREATE_NODE_, castStr);
        }
        // The exception lists the three argument nodes along with their values, so an error report
        // can point to the argument that failed.
        throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
      }

    }
  }

  /**
   * Factory for the node that reports the FIPS setting; the node reads no arguments.
   */
  @GeneratedBy(HashlibModuleBuiltins.GetFipsNode.class)
  static final class GetFipsNodeFactory implements NodeFactory<HashlibModuleBuiltins.GetFipsNode>
  {

    private static final GetFipsNodeFactory INSTANCE = new GetFipsNodeFactory();

    private GetFipsNodeFactory ()
    {
    }

    @Override
    public Class<HashlibModuleBuiltins.GetFipsNode> getNodeClass ()
    {
      return HashlibModuleBuiltins.GetFipsNode.class;
    }

    @Override
    public java.util.List<Class<? extends Node>> getExecutionSignature ()
    {
      // An empty execution signature: the node has no argument children at all.
      return java.util.List.of();
    }

    @Override
    public java.util.List<java.util.List<Class<?>>> getNodeSignatures ()
    {
      // Still declares the argument-array constructor, so registration can create this node the
      // same way as the others.
      return java.util.List.of(java.util.List.of(ReadArgumentNode[].class));
    }

    @Override
    public HashlibModuleBuiltins.GetFipsNode createNode (Object... args)
    {
      if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[]))
      {
        return create((ReadArgumentNode[]) args[0]);
      }
      throw new IllegalArgumentException("Invalid create signature.");
    }

    static NodeFactory<HashlibModuleBuiltins.GetFipsNode> getInstance ()
    {
      return GetFipsNodeFactory.INSTANCE;
    }

    @NeverDefault
    public static HashlibModuleBuiltins.GetFipsNode create (ReadArgumentNode[] arguments)
    {
      return new GetFipsNodeGen(arguments);
    }

    @GeneratedBy(HashlibModuleBuiltins.GetFipsNode.class)
    static final class GetFipsNodeGen extends HashlibModuleBuiltins.GetFipsNode
    {

      /**
       * The argument array is accepted and then dropped, because getFips needs no input.
       */
      private GetFipsNodeGen (ReadArgumentNode[] arguments)
      {
      }

      @Override
      public Object execute (VirtualFrame frameValue)
      {
        // No state and no specialization: every call goes straight to getFips.
        return getFips();
      }

    }
  }

  /**
   * Factory for a node with two argument children and one unguarded specialization.
   */
  @GeneratedBy(HashlibModuleBuiltins.HashNode.class)
  static final class HashNodeFactory implements NodeFactory<HashlibModuleBuiltins.HashNode>
  {

    private static final HashNodeFactory INSTANCE = new HashNodeFactory();

    private HashNodeFactory ()
    {
    }

    @Override
    public Class<HashlibModuleBuiltins.HashNode> getNodeClass ()
    {
      return HashlibModuleBuiltins.HashNode.class;
    }

    @Override
    public java.util.List<Class<? extends Node>> getExecutionSignature ()
    {
      // Two ReadArgumentNode children, read in order on every call.
      return java.util.List.of(ReadArgumentNode.class, ReadArgumentNode.class);
    }

    @Override
    public java.util.List<java.util.List<Class<?>>> getNodeSignatures ()
    {
      return java.util.List.of(java.util.List.of(ReadArgumentNode[].class));
    }

    @Override
    public HashlibModuleBuiltins.HashNode createNode (Object... args)
    {
      // Requires exactly one element, the argument array or null.
      if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[]))
      {
        return create((ReadArgumentNode[]) args[0]);
      }
      throw new IllegalArgumentException("Invalid create signature.");
    }

    static NodeFactory<HashlibModuleBuiltins.HashNode> getInstance ()
    {
      return HashNodeFactory.INSTANCE;
    }

    @NeverDefault
    public static HashlibModuleBuiltins.HashNode create (ReadArgumentNode[] arguments)
    {
      return new HashNodeGen(arguments);
    }

    /**
     * state_0_ has only bit 0, set once the raise node is installed.
     */
    @GeneratedBy(HashlibModuleBuiltins.HashNode.class)
    static final class HashNodeGen extends HashlibModuleBuiltins.HashNode
    {

      @Node.Child private ReadArgumentNode arguments0_;
      @Node.Child private ReadArgumentNode arguments1_;
      @CompilerDirectives.CompilationFinal private int state_0_;
      @Node.Child private PRaiseNode raiseNode_;

      /**
       * Unlike NewNodeGen, no createCasts step is applied; the given nodes are stored directly,
       * and missing positions stay null.
       */
      private HashNodeGen (ReadArgumentNode[] arguments)
      {
        this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
        this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
      }

      @Override
      public Object execute (VirtualFrame frameValue)
      {
        int state_0 = this.state_0_;
        Object arguments0Value_ = this.arguments0_.execute(frameValue);
        Object arguments1Value_ = this.arguments1_.execute(frameValue);
        // Any non-zero state means the single specialization is active; the raise node is still
        // checked for null before use.
        if (state_0 != 0 /* is-active */)
        {
          PRaiseNode raiseNode = this.raiseNode_;
          if (raiseNode != null)
          {
            return hash(arguments0Value_, arguments1Value_, raiseNode);
          }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arguments0Value_, arguments1Value_);
      }

      /**
       * Has no guard, so the first call always installs the PRaiseNode and passes both argument
       * values to hash.
       */
      private Object executeAndSpecialize (Object arguments0Value, Object arguments1Value)
      {
        int state_0 = this.state_0_;
        PRaiseNode raiseNode = super.insert(PRaiseNode.create());
        Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence orders the node's initialization before the store that makes it visible to the
        // fast path.
        VarHandle.storeStoreFence();
        this.raiseNode_ = raiseNode;
        state_0 |= 0b1 /* add-active hash(Object, Object, PRaiseNode) */;
        this.state_0_ = state_0;
        return hash(arguments0Value, arguments1Value, raiseNode);
      }

    }
  }

  /**
   * Factory for a two-argument node with the same structure as the one above.
   */
  @GeneratedBy(HashlibModuleBuiltins.HashXofNode.class)
  static final class HashXofNodeFactory implements NodeFactory<HashlibModuleBuiltins.HashXofNode>
  {

    private static final HashXofNodeFactory INSTANCE = new HashXofNodeFactory();

    private HashXofNodeFactory ()
    {
    }

    @Override
    public Class<HashlibModuleBuiltins.HashXofNode> getNodeClass ()
    {
      return HashlibModuleBuiltins.HashXofNode.class;
    }

    @Override
    public java.util.List<Class<? extends Node>> getExecutionSignature ()
    {
      // Two argument children, read in order before dispatch.
      return java.util.List.of(ReadArgumentNode.class, ReadArgumentNode.class);
    }

    @Override
    public java.util.List<java.util.List<Class<?>>> getNodeSignatures ()
    {
      return java.util.List.of(java.util.List.of(ReadArgumentNode[].class));
    }

    @Override
    public HashlibModuleBuiltins.HashXofNode createNode (Object... args)
    {
      if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[]))
      {
        return create((ReadArgumentNode[]) args[0]);
      }
      throw new IllegalArgumentException("Invalid create signature.");
    }

    static NodeFactory<HashlibModuleBuiltins.HashXofNode> getInstance ()
    {
      return HashXofNodeFactory.INSTANCE;
    }

    @NeverDefault
    public static HashlibModuleBuiltins.HashXofNode create (ReadArgumentNode[] arguments)
    {
      return new HashXofNodeGen(arguments);
    }

    /**
     * One unguarded specialization that calls hash with both argument values and a cached
     * PRaiseNode.
     */
    @GeneratedBy(HashlibModuleBuiltins.HashXofNode.class)
    static final class HashXofNodeGen extends HashlibModuleBuiltins.HashXofNode
    {

      @Node.Child private ReadArgumentNode arguments0_;
      @Node.Child private ReadArgumentNode arguments1_;
      @CompilerDirectives.CompilationFinal private int state_0_;
      @Node.Child private PRaiseNode raiseNode_;

      /**
       * The argument nodes are stored as given; the second child stays null if the array has fewer
       * than two elements.
       */
      private HashXofNodeGen (ReadArgumentNode[] arguments)
      {
        this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
        this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
      }

      @Override
      public Object execute (VirtualFrame frameValue)
      {
        int state_0 = this.state_0_;
        Object arguments0Value_ = this.arguments0_.execute(frameValue);
        Object arguments1Value_ = this.arguments1_.execute(frameValue);
        // Bit 0 is the only state; once set, every call takes this branch while the raise node is
        // non-null.
        if (state_0 != 0 /* is-active */)
        {
          PRaiseNode raiseNode = this.raiseNode_;
          if (raiseNode != null)
          {
            return hash(arguments0Value_, arguments1Value_, raiseNode);
          }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arguments0Value_, arguments1Value_);
      }

      /**
       * Installs the PRaiseNode on the first call and sets bit 0; arguments of any type are passed
       * on.
       */
      private Object executeAndSpecialize (Object arguments0Value, Object arguments1Value)
      {
        int state_0 = this.state_0_;
        PRaiseNode raiseNode = super.insert(PRaiseNode.create());
        Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.raiseNode_ = raiseNode;
        state_0 |= 0b1 /* add-active hash(Object, Object, PRaiseNode) */;
        this.state_0_ = state_0;
        return hash(arguments0Value, arguments1Value, raiseNode);
      }

    }
  }

  /**
   * Factory for a third node of the same two-argument, single-specialization shape.
   */
  @GeneratedBy(HashlibModuleBuiltins.HmacNode.class)
  static final class HmacNodeFactory implements NodeFactory<HashlibModuleBuiltins.HmacNode>
  {

    private static final HmacNodeFactory INSTANCE = new HmacNodeFactory();

    private HmacNodeFactory ()
    {
    }

    @Override
    public Class<HashlibModuleBuiltins.HmacNode> getNodeClass ()
    {
      return HashlibModuleBuiltins.HmacNode.class;
    }

    @Override
    public java.util.List<Class<? extends Node>> getExecutionSignature ()
    {
      return java.util.List.of(ReadArgumentNode.class, ReadArgumentNode.class);
    }

    @Override
    public java.util.List<java.util.List<Class<?>>> getNodeSignatures ()
    {
      return java.util.List.of(java.util.List.of(ReadArgumentNode[].class));
    }

    @Override
    public HashlibModuleBuiltins.HmacNode createNode (Object... args)
    {
      // Accepts one element that is null or a ReadArgumentNode array; anything else throws
      // IllegalArgumentException.
      if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[]))
      {
        return create((ReadArgumentNode[]) args[0]);
      }
      throw new IllegalArgumentException("Invalid create signature.");
    }

    static NodeFactory<HashlibModuleBuiltins.HmacNode> getInstance ()
    {
      return HmacNodeFactory.INSTANCE;
    }

    @NeverDefault
    public static HashlibModuleBuiltins.HmacNode create (ReadArgumentNode[] arguments)
    {
      return new HmacNodeGen(arguments);
    }

    /**
     * Its execute passes both argument values and the cached raise node to hash, like the two
     * nodes above.
     */
    @GeneratedBy(HashlibModuleBuiltins.HmacNode.class)
    static final class HmacNodeGen extends HashlibModuleBuiltins.HmacNode
    {

      @Node.Child private ReadArgumentNode arguments0_;
      @Node.Child private ReadArgumentNode arguments1_;
      @CompilerDirectives.CompilationFinal private int state_0_;
      @Node.Child private PRaiseNode raiseNode_;

      private HmacNodeGen (ReadArgumentNode[] arguments)
      {
        this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
        this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
      }

      @Override
      public Object execute (VirtualFrame frameValue)
      {
        int state_0 = this.state_0_;
        Object arguments0Value_ = this.arguments0_.execute(frameValue);
        Object arguments1Value_ = this.arguments1_.execute(frameValue);
        // Once bit 0 is set, compiled code keeps this branch and the slow path is no longer taken
        // while the raise node is present.
        if (state_0 != 0 /* is-active */)
        {
          PRaiseNode raiseNode = this.raiseNode_;
          if (raiseNode != null)
          {
            return hash(arguments0Value_, arguments1Value_, raiseNode);
          }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arguments0Value_, arguments1Value_);
      }

      /**
       * The slow path creates the raise node, records bit 0 and calls hash. The earlier state
       * value is OR-ed so no other bit is lost.
       */
      private Object executeAndSpecialize (Object arguments0Value, Object arguments1Value)
      {
        int state_0 = this.state_0_;
        PRaiseNode raiseNode = super.insert(PRaiseNode.create());
        Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.raiseNode_ = raiseNode;
        state_0 |= 0b1 /* add-active hash(Object, Object, PRaiseNode) */;
        this.state_0_ = state_0;
        return hash(arguments0Value, arguments1Value, raiseNode);
      }

    }
  }
}
