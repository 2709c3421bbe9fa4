/*
 * Decides whether a value counts as a Python exception, using a state word that records which
 * decision paths this node has already needed. The execute method tests paths in a fixed order:
 * short lists of cached PythonBuiltinClassType values, cached PythonBuiltinClass values keyed by
 * their type, a general path that uses an inlined IsTypeNode with an IsSubtypeNode, a host-object
 * path under Jython emulation, and a fallback. When no active path fits, executeAndSpecialize
 * chooses one, updates the state and caches with compareAndSet, and returns the result. Once the
 * general path is enabled, both cached lists are dropped, and Uncached makes the same choices
 * without keeping any state.
 */
package com.oracle.graal.python.nodes.exception;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.type.PythonBuiltinClass;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.util.Objects;

@GeneratedBy(ValidExceptionNode.class)
@SuppressWarnings("javadoc")
public final class ValidExceptionNodeGen extends ValidExceptionNode {

    /**
     * One entry in a singly linked list of at most three entries, newest first, keyed by the
     * builtin type of a PythonBuiltinClass argument.
     */
    @GeneratedBy(ValidExceptionNode.class)
    @DenyReplace
    private static final class IsPythonExceptionClassCachedData implements SpecializationDataNode {

        @CompilationFinal final IsPythonExceptionClassCachedData next_;
        /**
         * Holds the enum ordinal plus 2, so zero means unset and decoding subtracts 2; for
         * example, ordinal 5 is stored as 7.
         */
        @CompilationFinal private int isPythonExceptionClassCached_state_0_;
        /**
         * Result of isPythonExceptionType for the entry's type, computed once when the entry is
         * created so the fast path skips that work.
         */
        @CompilationFinal boolean isExceptionType_;

        IsPythonExceptionClassCachedData(IsPythonExceptionClassCachedData next_) {
            this.next_ = next_;
        }

    }

    /**
     * A Node that serves as the inline target for the IsTypeNode: it holds that node's state bits
     * and child field, together with the IsSubtypeNode used by the general path.
     */
    @GeneratedBy(ValidExceptionNode.class)
    @DenyReplace
    private static final class IsPythonExceptionData extends Node implements SpecializationDataNode {

        /**
         * Bit 0 marks the node as published (active) and bit 1 as fully set up (selected); bits 2
         * to 6 belong to the inlined IsTypeNode, as given by subUpdater(2, 5).
         */
        @CompilationFinal @UnsafeAccessedField private int isPythonException_state_0_;
        @SuppressWarnings("unused") @Child @UnsafeAccessedField private Node isPythonException_isTypeNode__field1_;
        @Child IsSubtypeNode isSubtype_;

        IsPythonExceptionData() {
        }

        /**
         * The copy keeps the inlined IsTypeNode state and child, so setup can go on privately
         * after the original is published.
         */
        IsPythonExceptionData(IsPythonExceptionData delegate) {
            this.isPythonException_state_0_ = delegate.isPythonException_state_0_;
            this.isPythonException_isTypeNode__field1_ = delegate.isPythonException_isTypeNode__field1_;
            this.isSubtype_ = delegate.isSubtype_;
        }

        /**
         * Gives the static field factories access to this class's private fields.
         */
        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    private static final StateField IS_PYTHON_EXCEPTION__VALID_EXCEPTION_NODE_IS_PYTHON_EXCEPTION_STATE_0_UPDATER = StateField.create(IsPythonExceptionData.lookup_(), "isPythonException_state_0_");

    /**
     * Same list shape as the class-keyed cache, but keyed by a PythonBuiltinClassType argument
     * itself.
     */
    @GeneratedBy(ValidExceptionNode.class)
    @DenyReplace
    private static final class IsPythonExceptionTypeCachedData implements SpecializationDataNode {

        @CompilationFinal final IsPythonExceptionTypeCachedData next_;
        /**
         * Holds the enum ordinal plus 1, so zero means unset; for example, ordinal 0 is stored as
         * 1 and decoded as 1 - 1 = 0.
         */
        @CompilationFinal private int isPythonExceptionTypeCached_state_0_;
        @CompilationFinal boolean isExceptionType_;

        IsPythonExceptionTypeCachedData(IsPythonExceptionTypeCachedData next_) {
            this.next_ = next_;
        }

    }

    /**
     * Atomic accessors for the three cache heads, so that concurrent specialization can publish
     * entries with compareAndSet and retry on a lost race.
     */
    static final ReferenceField<IsPythonExceptionTypeCachedData> IS_PYTHON_EXCEPTION_TYPE_CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "isPythonExceptionTypeCached_cache",
                    IsPythonExceptionTypeCachedData.class);

    static final ReferenceField<IsPythonExceptionClassCachedData> IS_PYTHON_EXCEPTION_CLASS_CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "isPythonExceptionClassCached_cache",
                    IsPythonExceptionClassCachedData.class);

    static final ReferenceField<IsPythonExceptionData> IS_PYTHON_EXCEPTION_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "isPythonException_cache", IsPythonExceptionData.class);

    /**
     * The shared inlined IsTypeNode keeps no state of its own: each call passes an
     * IsPythonExceptionData, and its state and child are read from that node's fields.
     */
    private static final IsTypeNode INLINED_IS_PYTHON_EXCEPTION_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class,
                    IS_PYTHON_EXCEPTION__VALID_EXCEPTION_NODE_IS_PYTHON_EXCEPTION_STATE_0_UPDATER.subUpdater(2, 5), ReferenceField.create(IsPythonExceptionData.lookup_(), "isPythonException_isTypeNode__field1_",
                                    Node.class)));

    /**
     * Stateless variant shared by callers that cannot adopt nodes; it tests the same conditions in
     * the same order as the specializing path.
     */
    @GeneratedBy(ValidExceptionNode.class)
    @DenyReplace
    private static final class Uncached extends ValidExceptionNode implements UnadoptableNode {

        @Override
        public boolean execute(Frame frame, Object exception) {
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The type check comes first, then the host-object check under Jython emulation,
                // and anything else goes to isAnException.
                if (IsTypeNodeGen.getUncached().execute(this, exception)) {
                    return ValidExceptionNode.isPythonException((VirtualFrame) frame, exception, this, IsTypeNodeGen.getUncached(), IsSubtypeNode.getUncached());
                }
                if (emulateJython() && isHostObject(exception)) {
                    return isJavaException((VirtualFrame) frame, exception);
                }
                return ValidExceptionNode.isAnException((VirtualFrame) frame, exception);
            }
        }

    }

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0b1 is the type-keyed cache, 0b10 the general type path, 0b100 the class-keyed cache,
     * 0b1000 the Java host path and 0b1_0000 the fallback; zero means nothing has been specialized
     * yet.
     */
    @CompilationFinal private int state_0_;
    @CompilationFinal @UnsafeAccessedField private ValidExceptionNodeGen.IsPythonExceptionTypeCachedData isPythonExceptionTypeCached_cache;
    @CompilationFinal @UnsafeAccessedField private ValidExceptionNodeGen.IsPythonExceptionClassCachedData isPythonExceptionClassCached_cache;
    /**
     * Child field, so the data node is adopted into the tree and the nodes inside it get a parent.
     */
    @Child @UnsafeAccessedField private ValidExceptionNodeGen.IsPythonExceptionData isPythonException_cache;

    private ValidExceptionNodeGen() {
        // Prevent instantiation: use create() or getUncached().
    }

    @Override
    @ExplodeLoop
    public boolean execute(Frame frameValue, Object exceptionValue) {
        // Read once, so every check in this call sees the same snapshot even if another thread
        // specializes at the same time.
        int state_0 = state_0_;
        if (state_0 != 0) {
            if ((state_0 & 0b1) != 0 /* is-state_0 isPythonExceptionTypeCached(PythonBuiltinClassType, PythonBuiltinClassType, boolean) */ && exceptionValue instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType exceptionValue_ = (PythonBuiltinClassType) exceptionValue;
                // Unrolled by ExplodeLoop, which is possible because the list never grows beyond
                // three entries.
                for (ValidExceptionNodeGen.IsPythonExceptionTypeCachedData s = isPythonExceptionTypeCached_cache; s != null; s = s.next_) {
                    // Enum constants are compared by identity against the decoded ordinal.
                    if (decodePythonBuiltinClassType(s.isPythonExceptionTypeCached_state_0_ - 1) == exceptionValue_) {
                        return ValidExceptionNode.isPythonExceptionTypeCached(exceptionValue_, decodePythonBuiltinClassType(s.isPythonExceptionTypeCached_state_0_ - 1), s.isExceptionType_);
                    }
                }
            }
            if ((state_0 & 0b100) != 0 /* is-state_0 isPythonExceptionClassCached(PythonBuiltinClass, PythonBuiltinClassType, boolean) */ && exceptionValue instanceof PythonBuiltinClass) {
                PythonBuiltinClass exceptionValue_ = (PythonBuiltinClass) exceptionValue;
                for (ValidExceptionNodeGen.IsPythonExceptionClassCachedData s = isPythonExceptionClassCached_cache; s != null; s = s.next_) {
                    // The class-keyed cache matches on the class's builtin type and not on the
                    // class object, so any class with that type hits the entry.
                    if (decodePythonBuiltinClassType(s.isPythonExceptionClassCached_state_0_ - 2) == exceptionValue_.getType()) {
                        return ValidExceptionNode.isPythonExceptionClassCached(exceptionValue_, decodePythonBuiltinClassType(s.isPythonExceptionClassCached_state_0_ - 2), s.isExceptionType_);
                    }
                }
            }
            // The mask 0b1_1010 tests bits 1, 3 and 4 together, so one test skips all three
            // generic paths when none is active.
            if ((state_0 & 0b1_1010) != 0 /* is-state_0 isPythonException(VirtualFrame, Object, Node, IsTypeNode, IsSubtypeNode) || isJavaException(VirtualFrame, Object) || isAnException(VirtualFrame, Object) */) {
                // The general path is used only if its data node exists, has the selected bit (so
                // isSubtype_ is set), and the inlined type check accepts the value.
                if ((state_0 & 0b10) != 0 /* is-state_0 isPythonException(VirtualFrame, Object, Node, IsTypeNode, IsSubtypeNode) */ && this.isPythonException_cache != null && (((ValidExceptionNodeGen.IsPythonExceptionData) this.isPythonException_cache).isPythonException_state_0_ & 0b10) != 0 /* is-selected isPythonException(VirtualFrame, Object, Node, IsTypeNode, IsSubtypeNode) */ && INLINED_IS_PYTHON_EXCEPTION_IS_TYPE_NODE_.execute(((ValidExceptionNodeGen.IsPythonExceptionData) this.isPythonException_cache), exceptionValue)) {
                    return ValidExceptionNode.isPythonException((VirtualFrame) frameValue, exceptionValue, ((ValidExceptionNodeGen.IsPythonExceptionData) this.isPythonException_cache), INLINED_IS_PYTHON_EXCEPTION_IS_TYPE_NODE_,
                                    ((ValidExceptionNodeGen.IsPythonExceptionData) this.isPythonException_cache).isSubtype_);
                }
                if ((state_0 & 0b1000) != 0 /* is-state_0 isJavaException(VirtualFrame, Object) */) {
                    // emulateJython is re-read only under assertions, to check that it still gives
                    // the result it gave when this path was enabled.
                    assert DSLSupport.assertIdempotence(emulateJython());
                    if (isHostObject(exceptionValue)) {
                        return isJavaException((VirtualFrame) frameValue, exceptionValue);
                    }
                }
                // The fallback must not catch values that the general or host paths would accept,
                // because their results could differ.
                if ((state_0 & 0b1_0000) != 0 /* is-state_0 isAnException(VirtualFrame, Object) */ && fallbackGuard_(state_0, exceptionValue)) {
                    return ValidExceptionNode.isAnException((VirtualFrame) frameValue, exceptionValue);
                }
            }
        }
        // No active path matched, so compiled code is dropped before the node rewrites its state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, exceptionValue);
    }

    /**
     * Returns true only when the general path's data node is active and its inlined type check
     * rejects the value. If that node is missing or inactive, it returns false and the call goes
     * back to executeAndSpecialize.
     */
    private boolean fallbackGuard_(int state_0, Object exceptionValue) {
        if (((ValidExceptionNodeGen.IsPythonExceptionData) this.isPythonException_cache) != null && (((ValidExceptionNodeGen.IsPythonExceptionData) this.isPythonException_cache).isPythonException_state_0_ & 0b1) != 0 /* is-active isPythonException(VirtualFrame, Object, Node, IsTypeNode, IsSubtypeNode) */
                        && !(INLINED_IS_PYTHON_EXCEPTION_IS_TYPE_NODE_.execute(((ValidExceptionNodeGen.IsPythonExceptionData) this.isPythonException_cache), exceptionValue))) {
            // If the host path is already active and the value were a host object, execute would
            // have returned above; otherwise the guard repeats the host test to keep host objects
            // out of the fallback.
            return ((state_0 & 0b1000) != 0 /* is-state_0 isJavaException(VirtualFrame, Object) */ || !(emulateJython() && isHostObject(exceptionValue)));
        }
        return false;
    }

    /**
     * Runs in the interpreter after deoptimization, tries paths from most specific to most
     * general, and records each newly used path in state_0_.
     */
    private boolean executeAndSpecialize(Frame frameValue, Object exceptionValue) {
        int state_0 = state_0_;
        // The cached lists are considered only until the general path is enabled, because enabling
        // it clears them.
        if ((state_0 & 0b10) == 0 /* is-not-state_0 isPythonException(VirtualFrame, Object, Node, IsTypeNode, IsSubtypeNode) */ && exceptionValue instanceof PythonBuiltinClassType) {
            PythonBuiltinClassType exceptionValue_ = (PythonBuiltinClassType) exceptionValue;
            // The loop repeats the scan whenever a compareAndSet loses to another thread.
            while (true) {
                int count0_ = 0;
                ValidExceptionNodeGen.IsPythonExceptionTypeCachedData s = IS_PYTHON_EXCEPTION_TYPE_CACHED_CACHE_UPDATER.getVolatile(this);
                ValidExceptionNodeGen.IsPythonExceptionTypeCachedData original = s;
                while (s != null) {
                    if (decodePythonBuiltinClassType(s.isPythonExceptionTypeCached_state_0_ - 1) == exceptionValue_) {
                        break;
                    }
                    count0_++;
                    s = s.next_;
                }
                // The list is capped at three entries: if A, B and C are cached, a fourth type D
                // ends with count0_ = 3 and falls through to the general path.
                if (s == null && count0_ < 3) {
                    // new entries are prepended to the current head of the cache list
                    s = new ValidExceptionNodeGen.IsPythonExceptionTypeCachedData(original);
                    // The shift by 0 places the offset ordinal in the low bits of the entry's
                    // state.
                    s.isPythonExceptionTypeCached_state_0_ = s.isPythonExceptionTypeCached_state_0_ | (encodePythonBuiltinClassType(exceptionValue_) + 1) << 0 /* set-active isPythonExceptionTypeCached */;
                    s.isExceptionType_ = ValidExceptionNode.isPythonExceptionType(exceptionValue_);

                    // A failed compareAndSet means the head changed, so the rescan may find the
                    // new value already cached.
                    if (!IS_PYTHON_EXCEPTION_TYPE_CACHED_CACHE_UPDATER.compareAndSet(this, original, s)) {
                        continue;
                    }
                    state_0 = state_0 | 0b1 /* add-active isPythonExceptionTypeCached(PythonBuiltinClassType, PythonBuiltinClassType, boolean) */;
                    state_0_ = state_0;
                }
                // s is non-null both when an existing entry matched and when a new one was just
                // published.
                if (s != null) {
                    return ValidExceptionNode.isPythonExceptionTypeCached(exceptionValue_, decodePythonBuiltinClassType(s.isPythonExceptionTypeCached_state_0_ - 1), s.isExceptionType_);
                }
                break;
            }
        }

        if ((state_0 & 0b10) == 0 /* is-not-state_0 isPythonException(VirtualFrame, Object, Node, IsTypeNode, IsSubtypeNode) */ && exceptionValue instanceof PythonBuiltinClass) {
            PythonBuiltinClass exceptionValue_ = (PythonBuiltinClass) exceptionValue;
            while (true) {
                int count1_ = 0;
                ValidExceptionNodeGen.IsPythonExceptionClassCachedData s = IS_PYTHON_EXCEPTION_CLASS_CACHED_CACHE_UPDATER.getVolatile(this);
                ValidExceptionNodeGen.IsPythonExceptionClassCachedData original = s;
                while (s != null) {
                    if (decodePythonBuiltinClassType(s.isPythonExceptionClassCached_state_0_ - 2) == exceptionValue_.getType()) {
                        break;
                    }
                    count1_++;
                    s = s.next_;
                }
                if (s == null) {
                    PythonBuiltinClassType exceptionValueType = exceptionValue_.getType();
                    // The type is read once into a local, so the stored key and the precomputed
                    // flag come from the same value.
                    if (exceptionValueType == exceptionValue_.getType() && count1_ < 3) {
                        s = new ValidExceptionNodeGen.IsPythonExceptionClassCachedData(original);
                        s.isPythonExceptionClassCached_state_0_ = s.isPythonExceptionClassCached_state_0_ | (encodePythonBuiltinClassType(exceptionValueType) + 2) << 0 /* set-active isPythonExceptionClassCached */;
                        s.isExceptionType_ = ValidExceptionNode.isPythonExceptionType(exceptionValueType);

                        if (!IS_PYTHON_EXCEPTION_CLASS_CACHED_CACHE_UPDATER.compareAndSet(this, original, s)) {
                            continue;
                        }
                        state_0 = state_0 | 0b100 /* add-active isPythonExceptionClassCached(PythonBuiltinClass, PythonBuiltinClassType, boolean) */;
                        state_0_ = state_0;
                    }
                }
                if (s != null) {
                    return ValidExceptionNode.isPythonExceptionClassCached(exceptionValue_, decodePythonBuiltinClassType(s.isPythonExceptionClassCached_state_0_ - 2), s.isExceptionType_);
                }
                break;
            }
        }

        // Holds the data node that serves as the IsTypeNode inline target for the final call.
        Node isPythonException_isTypeNode__node__ = null;
        ValidExceptionNodeGen.IsPythonExceptionData s;
        while (true) {
            int count2_ = 0;
            s = IS_PYTHON_EXCEPTION_CACHE_UPDATER.getVolatile(this);
            ValidExceptionNodeGen.IsPythonExceptionData original = s;
            if (s != null) {
                // An existing selected node is reused only if its type check accepts the value;
                // otherwise count2_ becomes 1, the loop ends with s null, and the host or fallback
                // path is tried.
                if ((s.isPythonException_state_0_ & 0b10) != 0 /* is-selected isPythonException(VirtualFrame, Object, Node, IsTypeNode, IsSubtypeNode) */) {
                    isPythonException_isTypeNode__node__ = s;
                    if (!INLINED_IS_PYTHON_EXCEPTION_IS_TYPE_NODE_.execute(isPythonException_isTypeNode__node__, exceptionValue)) {
                        count2_++;
                        s = null;
                    }
                } else {
                    // A node that is only active, not selected, is replaced by a fresh one.
                    s = null;
                }
            }
            if (s != null || count2_ >= 1) {
                break;
            }
            // The new node's state starts at zero, so the branch below always publishes it first.
            s = insert(new ValidExceptionNodeGen.IsPythonExceptionData());
            isPythonException_isTypeNode__node__ = s;
            if ((s.isPythonException_state_0_ & 0b1) == 0 /* is-not-active isPythonException(VirtualFrame, Object, Node, IsTypeNode, IsSubtypeNode) */) {
                // publish the active bit first, then continue on a copy of the data node
                s.isPythonException_state_0_ = s.isPythonException_state_0_ | 0b1 /* set-active isPythonException */;
                // The node is first published with only the active bit, so fallbackGuard_ can run
                // the type check on it even if the value turns out not to be a type.
                if (!IS_PYTHON_EXCEPTION_CACHE_UPDATER.compareAndSet(this, original, s)) {
                    continue;
                }
                original = s;
                // Later writes go to a copy, so other threads never see a node marked selected
                // whose isSubtype_ is still unset.
                s = insert(new ValidExceptionNodeGen.IsPythonExceptionData(s));
            }

            // If the value is not a type, the active node stays published and the value goes on to
            // the host or fallback path.
            if (!INLINED_IS_PYTHON_EXCEPTION_IS_TYPE_NODE_.execute(isPythonException_isTypeNode__node__, exceptionValue)) {
                s = null;
                break;
            }
            // The IsSubtypeNode is inserted under the data node, not under this node.
            IsSubtypeNode isSubtype__ = s.insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtype__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s.isSubtype_ = isSubtype__;
            s.isPythonException_state_0_ = s.isPythonException_state_0_ | 0b10 /* set-active isPythonException */;

            // A second compareAndSet swaps the active-only node for the fully set up copy.
            if (!IS_PYTHON_EXCEPTION_CACHE_UPDATER.compareAndSet(this, original, s)) {
                continue;
            }
            isPythonExceptionTypeCached_cache = null;
            isPythonExceptionClassCached_cache = null;
            // The mask 0xfffffffa clears bits 0 and 2 and then bit 1 is set; for example, 0b101
            // becomes 0b010, matching the two cleared caches.
            state_0 = (state_0 & 0xfffffffa) | 0b10 /* set-active isPythonException(VirtualFrame, Object, Node, IsTypeNode, IsSubtypeNode) */;
            state_0_ = state_0;
            break;
        }
        if (s != null) {
            return ValidExceptionNode.isPythonException((VirtualFrame) frameValue, exceptionValue, isPythonException_isTypeNode__node__, INLINED_IS_PYTHON_EXCEPTION_IS_TYPE_NODE_, s.isSubtype_);
        }

        // This choice fixes the host path for the node's lifetime, which the assertion in execute
        // later checks.
        if (emulateJython() && isHostObject(exceptionValue)) {
            state_0 = state_0 | 0b1000 /* set-active isJavaException(VirtualFrame, Object) */;
            state_0_ = state_0;
            return isJavaException((VirtualFrame) frameValue, exceptionValue);
        } else {
            state_0 = state_0 | 0b1_0000 /* set-active isAnException(VirtualFrame, Object) */;
            state_0_ = state_0;
            return ValidExceptionNode.isAnException((VirtualFrame) frameValue, exceptionValue);
        }
    }

    /**
     * Each call returns a new node with empty state, so specialization is per call site.
     */
    @NeverDefault
    public static ValidExceptionNode create() {
        return new ValidExceptionNodeGen();
    }

    /**
     * Returns the shared stateless singleton.
     */
    @NeverDefault
    public static ValidExceptionNode getUncached() {
        return UNCACHED;
    }

    /**
     * Marked compilation-final so that in compiled code, reads of the ordinal lookup can fold to
     * constants.
     */
    @CompilationFinal(dimensions = 1) private static final PythonBuiltinClassType[] PYTHON_BUILTIN_CLASS_TYPE_VALUES = DSLSupport.lookupEnumConstants(PythonBuiltinClassType.class);

    /**
     * A negative value maps to null; stored entries always hold at least 1 or 2, so after the
     * offset is subtracted a cached entry decodes to a non-negative index.
     */
    private static PythonBuiltinClassType decodePythonBuiltinClassType(int state) {
        if (state >= 0) {
            return PYTHON_BUILTIN_CLASS_TYPE_VALUES[state];
        } else {
            return null;
        }
    }

    /**
     * Maps null to -1, which decodePythonBuiltinClassType turns back into null through its
     * negative branch.
     */
    private static int encodePythonBuiltinClassType(PythonBuiltinClassType e) {
        if (e != null) {
            return e.ordinal();
        } else {
            return -1;
        }
    }

}
