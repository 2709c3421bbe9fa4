package com.oracle.graal.python.builtins.modules.ctypes;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CtypesModuleBuiltins.class)
public final class CtypesModuleBuiltinsFactory
{
  /**
   * The library factory is resolved once for the class. createDispatched builds a separate library
   * instance for each node from it.
   */
  private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ =
    LibraryFactory.resolve(PythonBufferAccessLibrary.class);

  @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
  static final class GetResultNodeGen extends CtypesModuleBuiltins.GetResultNode
  {
   
    /**
     * Holds the cached children and state words of one GetResultNode specialization. The fields
     * marked UnsafeAccessedField are written outside normal Java field access, so their names and
     * types must stay as they are.
     */
    @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
    @DenyReplace
    private static final class CallGetFunc0Data extends Node
      implements DSLSupport.SpecializationDataNode
    {
     
      /**
       * Flag bits for the inlined nodes held in the fields below. They are compilation-final, so a
       * change must go with invalidation of compiled code.
       */
      @CompilerDirectives.CompilationFinal
      @InlineSupport.UnsafeAccessedField
      private int callGetFunc0_state_0_;
     
      @CompilerDirectives.CompilationFinal
      @InlineSupport.UnsafeAccessedField
      private int callGetFunc0_state_1_;
     
      @Node.Child
      InteropLibrary ilib_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_pyTypeStgDictNode__field1_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_pyTypeStgDictNode__field2_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_pyTypeCheck__field1_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_pyTypeCheck__field2_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_getBaseClassNode__field1_;
     
      /**
       * This holds an Object rather than a Node and is compilation-final, so compiled code treats
       * its value as a constant.
       */
      @CompilerDirectives.CompilationFinal
      @InlineSupport.UnsafeAccessedField
      private Object callGetFunc0_getBaseClassNode__field2_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_isSameTypeNode__field1_;
     
      @Node.Child
      CFieldBuiltins.GetFuncNode getFuncNode_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_fromBaseObjNode__field1_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_fromBaseObjNode__field2_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_fromBaseObjNode__field3_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_fromBaseObjNode__field4_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_fromBaseObjNode__field5_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_fromBaseObjNode__field6_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_fromBaseObjNode__field7_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_fromBaseObjNode__field8_;
   
      CallGetFunc0Data()
      {
      }
   
      /**
       * Returns a lookup with private access to this class, which is what creating handles on its
       * private fields requires.
       */
      private static MethodHandles.Lookup lookup_() {
        return MethodHandles.lookup();
      }
    }
   
    /**
     * Same layout as CallGetFunc0Data, with the callGetFunc1_ prefix on its fields.
     */
    @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
    @DenyReplace
    private static final class CallGetFunc1Data extends Node
      implements DSLSupport.SpecializationDataNode
    {
     
      @CompilerDirectives.CompilationFinal
      @InlineSupport.UnsafeAccessedField
      private int callGetFunc1_state_0_;
     
      @CompilerDirectives.CompilationFinal
      @InlineSupport.UnsafeAccessedField
      private int callGetFunc1_state_1_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_pyTypeStgDictNode__field1_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_pyTypeStgDictNode__field2_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_pyTypeCheck__field1_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_pyTypeCheck__field2_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_getBaseClassNode__field1_;
     
      @CompilerDirectives.CompilationFinal
      @InlineSupport.UnsafeAccessedField
      private Object callGetFunc1_getBaseClassNode__field2_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_isSameTypeNode__field1_;
     
      @Node.Child
      CFieldBuiltins.GetFuncNode getFuncNode_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_fromBaseObjNode__field1_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_fromBaseObjNode__field2_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_fromBaseObjNode__field3_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_fromBaseObjNode__field4_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_fromBaseObjNode__field5_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_fromBaseObjNode__field6_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_fromBaseObjNode__field7_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_fromBaseObjNode__field8_;
   
      CallGetFunc1Data()
      {
      }
   
      private static MethodHandles.Lookup lookup_() {
        return MethodHandles.lookup();
      }
    }
  }

  @GeneratedBy(CtypesModuleBuiltins.ConvParamNode.class)
  protected static final class ConvParamNodeGen extends CtypesModuleBuiltins.ConvParamNode
  {
   
    /**
     * State and child fields are found by name through a lookup with private access. Renaming
     * state_0_ or any field named in the ReferenceField entries below makes this class fail when
     * it is initialized.
     */
    private static final InlineSupport.StateField STATE_0_ConvParamNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
   
    private static final InlineSupport.StateField STATE_1_ConvParamNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
   
    private static final InlineSupport.StateField STATE_2_ConvParamNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
   
    /**
     * Each inlined node owns a separate bit range of a state word, given as (offset, length). In
     * state_0_, bit 0 is this node's specialization flag. The long check takes bits 1-5, the
     * unicode check 6-9, the string cast 10-17, the param func node 18, the raise node 19, the
     * size conversion 20-24 and the attribute lookup 25-29, which leaves bits 30-31 free. A new
     * inlined node must take free bits here or in another state word, never overlapping ones.
     */
    private static final PyLongCheckNode INLINED_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, STATE_0_ConvParamNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longCheckNode__field1_", Node.class)));
   
    private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, STATE_0_ConvParamNode_UPDATER.subUpdater(6, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
   
    private static final CastToTruffleStringNode INLINED_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_ConvParamNode_UPDATER.subUpdater(10, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field2_", Node.class)));
   
    /**
     * The profile needs 22 bits, so it gets state_1_ to itself from bit 0. In the same way, the
     * stg dict node uses bits 0-17 of state_2_.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_ConvParamNode_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "profile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "profile__field2_", Node.class)));
   
    private static final PyNumberAsSizeNode INLINED_AS_INT_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_ConvParamNode_UPDATER.subUpdater(20, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asInt__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asInt__field2_", Node.class)));
   
    private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_ConvParamNode_UPDATER.subUpdater(25, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));
   
    private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, STATE_2_ConvParamNode_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));
   
    private static final CArgObjectBuiltins.ParamFuncNode INLINED_PARAM_FUNC_NODE_ = CArgObjectBuiltinsFactory.ParamFuncNodeGen.inline(InlineSupport.InlineTarget.create(CArgObjectBuiltins.ParamFuncNode.class, STATE_0_ConvParamNode_UPDATER.subUpdater(18, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "paramFuncNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "paramFuncNode__field2_", Node.class)));
   
    private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ConvParamNode_UPDATER.subUpdater(19, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
   
    /**
     * Flag bits of this node and of the inlined nodes packed into one int. It is
     * compilation-final, so compiled code treats it as a constant until invalidated.
     */
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state_0_;
   
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state_1_;
   
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state_2_;
   
    @Node.Child
    private PythonBufferAccessLibrary bufferLib_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node longCheckNode__field1_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node unicodeCheckNode__field1_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node toString__field1_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node toString__field2_;
   
    @Node.Child
    private TruffleString.SwitchEncodingNode switchEncodingNode_;
   
    @Node.Child
    private TruffleString.CopyToByteArrayNode copyToByteArrayNode_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node profile__field1_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node profile__field2_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node asInt__field1_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node asInt__field2_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node lookupAttr__field1_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node lookupAttr__field2_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node lookupAttr__field3_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node lookupAttr__field4_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node lookupAttr__field5_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node lookupAttr__field6_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node lookupAttr__field7_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node lookupAttr__field8_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node pyObjectStgDictNode__field1_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node pyObjectStgDictNode__field2_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node paramFuncNode__field1_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node paramFuncNode__field2_;
   
    @Node.Child
    private CtypesModuleBuiltins.ConvParamNode recursive_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node raiseNode__field1_;

    /**
     * The constructor is private, so instances come only from create().
     */
    private ConvParamNodeGen()
    {
    }

    /**
     * This is the fast path. It runs convParam with the cached children once bit 0 of state_0_ is
     * set and every child is present; any other case specializes first.
     */
    @Override
    protected void execute(VirtualFrame frameValue, Object arg0Value, int arg1Value, CtypesModuleBuiltins.CTypesCallArgument arg2Value, boolean arg3Value)
    {
      int state_0 = state_0_;
      if ((state_0 & 0b1) != 0 )
      {
        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
        // The state bit alone is not taken as proof. Each child is checked again, so a thread
        // racing the first specialization falls back to executeAndSpecialize instead of passing
        // null.
        if (bufferLib__ != null)
        {
          TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
          if (switchEncodingNode__ != null)
          {
            TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = this.copyToByteArrayNode_;
            if (copyToByteArrayNode__ != null)
            {
              CtypesModuleBuiltins.ConvParamNode recursive__ = this.recursive_;
              if (recursive__ != null)
              {
                // Inlined nodes keep their state in this node's fields, so they must be given this
                // node as the inlining target. The static INLINED_ instances are shared and hold
                // no per-node state.
                Node inliningTarget__ = this;
                convParam(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, bufferLib__, INLINED_LONG_CHECK_NODE_, INLINED_UNICODE_CHECK_NODE_, INLINED_TO_STRING_, switchEncodingNode__, copyToByteArrayNode__, INLINED_PROFILE_, INLINED_AS_INT_, INLINED_LOOKUP_ATTR_, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_PARAM_FUNC_NODE_, recursive__, INLINED_RAISE_NODE_);
                return;
              }
            }
          }
        }
      }
      // The state word and cached children are compilation-final. Compiled code that reaches this
      // point must be invalidated before they are written.
      CompilerDirectives.transferToInterpreterAndInvalidate();
      executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
    }

    private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, int arg1Value, CtypesModuleBuiltins.CTypesCallArgument arg2Value, boolean arg3Value)
    {
      int state_0 = state_0_;
      Node inliningTarget__ = null;
      inliningTarget__ = this;
      // This is a dispatched library with a limit of 1: it caches the library for the first
      // receiver it sees and uses an uncached lookup for receivers it cannot serve.
      PythonBufferAccessLibrary bufferLib__ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
      // A null from any cache initializer is rejected here, since the fast path reads a null child
      // as "not yet specialized".
      Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
      // The fence orders the building of the inserted child before it is published in the field. A
      // thread that reads a non-null bufferLib_ therefore never sees a half-built node. The three
      // fences below do the same for their fields.
      VarHandle.storeStoreFence();
      this.bufferLib_ = bufferLib__;
      TruffleString.SwitchEncodingNode switchEncodingNode__ = insert(TruffleString.SwitchEncodingNode.create());
      Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
      VarHandle.storeStoreFence();
      this.switchEncodingNode_ = switchEncodingNode__;
      TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = insert(TruffleString.CopyToByteArrayNode.create());
      Objects.requireNonNull(copyToByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
      VarHandle.storeStoreFence();
      this.copyToByteArrayNode_ = copyToByteArrayNode__;
      // The nested converter is created here on first execution rather than in the constructor. If
      // the constructor built it, each new ConvParamNodeGen would build another one at once and
      // construction would never end. This way the chain only grows as deep as nested conversions
      // actually run.
      CtypesModuleBuiltins.ConvParamNode recursive__ = insert(ConvParamNodeGen.create());
      Objects.requireNonNull(recursive__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
      VarHandle.storeStoreFence();
      this.recursive_ = recursive__;
      // The specialization bit is set only after all four cached children are stored. Execute
      // relies on this order, and moving this line up would let the fast path run with null
      // children.
      state_0 = state_0 | 0b1;
      state_0_ = state_0;
      convParam(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, bufferLib__, INLINED_LONG_CHECK_NODE_, INLINED_UNICODE_CHECK_NODE_, INLINED_TO_STRING_, switchEncodingNode__, copyToByteArrayNode__, INLINED_PROFILE_, INLINED_AS_INT_, INLINED_LOOKUP_ATTR_, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_PARAM_FUNC_NODE_, recursive__, INLINED_RAISE_NODE_);
    }

    /**
     * Never returns null, which lets a caller keep the result in a cached child field and treat
     * null as "not yet created".
     */
    @NeverDefault
    public static CtypesModuleBuiltins.ConvParamNode create()
    {
      return new ConvParamNodeGen();
    }
  }
}
